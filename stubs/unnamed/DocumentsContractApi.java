/*
 * Queries a document's MIME type from its provider; null if absent or failed.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

/** Stand-in for androidx documentfile's DocumentsContractApi: getRawType, the document's MIME type. */
public final class DocumentsContractApi {
    private DocumentsContractApi() {
    }

    public static String getRawType(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[] {DocumentsContract.Document.COLUMN_MIME_TYPE}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
            return null;
        } catch (Exception failed) {
            return null;
        }
    }
}
