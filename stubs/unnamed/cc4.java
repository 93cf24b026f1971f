package unnamed;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

/** Stand-in name: androidx documentfile's TreeDocumentFile: b its context, c its document uri, b() that uri. */
public final class cc4 {
    public final Context b;
    public final Uri c;

    public cc4(Context context, Uri uri) {
        this.b = context;
        this.c = uri;
    }

    public Uri b() {
        return c;
    }

    /** DocumentFile.fromTreeUri: the document at the top of a tree (or the document a tree uri names). */
    public static cc4 a(Context context, Uri treeUri) {
        String documentId = DocumentsContract.isDocumentUri(context, treeUri) ? DocumentsContract.getDocumentId(treeUri)
                : DocumentsContract.getTreeDocumentId(treeUri);
        return new cc4(context, DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId));
    }
}
