package unnamed;

import android.view.KeyEvent;

/** Stand-in for Compose UI's KeyInputModifierNode: a node that sees key events. */
public interface KeyInputHandler {
    boolean onKeyEvent(KeyEvent event);

    boolean onPreviewKeyEvent(KeyEvent event);
}
