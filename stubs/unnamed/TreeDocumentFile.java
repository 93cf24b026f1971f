package unnamed;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

/** Stand-in for androidx documentfile's TreeDocumentFile: its context, its document uri, getUri() that uri. */
public final class TreeDocumentFile {
    public final Context mContext;
    public final Uri mUri;

    public TreeDocumentFile(Context context, Uri uri) {
        this.mContext = context;
        this.mUri = uri;
    }

    public Uri getUri() {
        return mUri;
    }

    /** DocumentFile.fromTreeUri: the document at the top of a tree (or the document a tree uri names). */
    public static TreeDocumentFile fromTreeUri(Context context, Uri treeUri) {
        String documentId = DocumentsContract.isDocumentUri(context, treeUri) ? DocumentsContract.getDocumentId(treeUri)
                : DocumentsContract.getTreeDocumentId(treeUri);
        return new TreeDocumentFile(context, DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId));
    }
}
