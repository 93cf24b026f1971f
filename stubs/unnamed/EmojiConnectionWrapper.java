/*
 * Unlike emoji2, deletions here never widen to whole emoji.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

/** Stand-in for emoji2's EmojiInputConnection: the text field's input connection, passed through. */
public final class EmojiConnectionWrapper extends InputConnectionWrapper {
    public final EditorInfo info;
    public final EditText editText;

    public EmojiConnectionWrapper(EditorInfo info, InputConnection connection, EditText editText) {
        super(connection, false);
        this.info = info;
        this.editText = editText;
    }
}
