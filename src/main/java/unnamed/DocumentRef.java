package unnamed;

import android.content.Context;
import android.net.Uri;

/** A document to delete: its uri and the context whose content resolver deletes it. */
public final class DocumentRef {
    public Context context;
    public Uri uri;
}
