package unnamed;

import android.graphics.Typeface;

/** Stand-in for androidx core's FontRequestCallback: the typeface that was retrieved, or why not. */
public interface FontCallback {
    void onRetrieved(Typeface typeface);

    void onFailed(int reason);
}
