package unnamed;

import android.content.Context;

/** Stand-in for a library view controller made with a context, whose selection can be switched on. */
public final class SelectableViewController {
    public final Context context;
    public boolean selectionOn;

    public SelectableViewController(Context context) {
        this.context = context;
    }

    public void setSelectionOn(boolean selectionOn) {
        this.selectionOn = selectionOn;
    }
}
