package unnamed;

import android.content.Context;

/** What the cover search in a book's folder works with: the context and the cover files. */
public final class Environment {
    public final Context context;
    public final CoverFiles coverStore;

    public Environment(Context context, CoverFiles coverStore) {
        this.context = context;
        this.coverStore = coverStore;
    }
}
