package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for androidx.activity's ActivityResultLauncher registered with the OpenDocumentTree or
 * OpenDocument contract: launch(null) picks a folder, launch(mimeTypes) picks a document.
 */
public final class DocumentPicker {
    public final Activity activity;
    public final int requestCode;

    public DocumentPicker(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    /** Throws ActivityNotFoundException when nothing on the device can pick. */
    public void launch(Object input) {
        Intent intent;
        if (input == null) {
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        } else {
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input).setType("*/*");
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
