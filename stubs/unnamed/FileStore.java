package unnamed;

import android.content.Context;

/** Stand-in for the holder of the context that a store's file lives under. */
public class FileStore {
    public final Context context;

    public FileStore(Context context) {
        this.context = context;
    }
}
