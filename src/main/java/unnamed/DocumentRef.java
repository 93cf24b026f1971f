package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import java.io.File;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A document: a book's folder or file, or a file to delete, by its uri and the context whose
 * content resolver reaches it. Its name is read once, when it is first asked for.
 */
public final class DocumentRef {
    public Context context;
    public Uri uri;
    private String name;
    public final Lazy<String> nameLazy = LazyKt.lazy(() -> name != null ? name : readString(DocumentsContract.Document.COLUMN_DISPLAY_NAME));

    public DocumentRef() {
    }

    /** A document whose name may already be known (else null). */
    public DocumentRef(Context context, Uri uri, String name) {
        this.context = context;
        this.uri = uri;
        this.name = name;
    }

    /** Whether the document is a file rather than a folder. */
    public boolean isFile() {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath()).isFile();
        }
        String mimeType = readString(DocumentsContract.Document.COLUMN_MIME_TYPE);
        return mimeType != null && !DocumentsContract.Document.MIME_TYPE_DIR.equals(mimeType);
    }

    /** One column of the document's row; a file uri gives its file name, anything unreadable null. */
    String readString(String column) {
        if ("file".equals(uri.getScheme())) {
            return DocumentsContract.Document.COLUMN_DISPLAY_NAME.equals(column) ? new File(uri.getPath()).getName() : null;
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[] {column}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (RuntimeException failed) {
            DebugLog.warn("Unable to read " + column + " of " + uri, failed);
            return null;
        }
    }
}
