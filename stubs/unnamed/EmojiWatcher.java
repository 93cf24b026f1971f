package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Stand-in for emoji2's EmojiTextWatcher: while enabled and once the emoji data has loaded, the
 * field's text is processed again. Without emoji data here, text stays as typed.
 */
public final class EmojiWatcher implements TextWatcher {
    public final EditText editText;
    public boolean enabled = true;
    public Object initCallback;

    public EmojiWatcher(EditText editText) {
        this.editText = editText;
    }

    /** Processes the field's text again when the emoji data has loaded. */
    public static void refresh(EditText editText, int loadState) {
        if (loadState == EmojiRegistry.LOAD_STATE_SUCCEEDED && editText.getText() != null) {
            editText.setText(editText.getText());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
    }
}
