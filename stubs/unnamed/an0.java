package unnamed;

import android.content.Context;

/** Stand-in name: a library view controller made with a context, whose selection can be switched on. */
public final class an0 {
    public final Context context;
    public boolean selectionOn;

    public an0(Context context) {
        this.context = context;
    }

    public void setSelectionOn(boolean selectionOn) {
        this.selectionOn = selectionOn;
    }
}
