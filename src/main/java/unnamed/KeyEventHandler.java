/*
 * Passes raw key events to optional handlers, wrapping each event in a KeyEventWrapper and
 * returning the handler's Boolean as the consumed flag.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventHandler extends NodeBase implements KeyInputHandler {
    public FetchStep keyHandler;
    public FetchStep previewKeyHandler;

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        FetchStep handler = this.keyHandler;
        // With no handler set, the event is reported as not consumed, returning false. The preview
        // path below follows the same rule.
        return handler != null
                ? ((Boolean) handler.apply(new KeyEventWrapper(keyEvent))).booleanValue()
                : false;
    }

    @Override
    public final boolean onPreviewKeyEvent(KeyEvent keyEvent) {
        FetchStep previewHandler = this.previewKeyHandler;
        return previewHandler != null
                ? ((Boolean) previewHandler.apply(new KeyEventWrapper(keyEvent))).booleanValue()
                : false;
    }
}
