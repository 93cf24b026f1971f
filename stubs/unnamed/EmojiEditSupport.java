package unnamed;

import android.widget.EditText;

/** Stand-in for emoji2's EmojiEditTextHelper: its text field and the watcher that it adds to it. */
public final class EmojiEditSupport {
    public final SharedHolder impl;

    public EmojiEditSupport(EditText editText) {
        EmojiWatcher watcher = new EmojiWatcher(editText);
        editText.addTextChangedListener(watcher);
        this.impl = new SharedHolder(editText, watcher);
    }
}
