package unnamed;

import android.util.SparseArray;

/** Stand-in for a controller's node in a session: whether it is active and its entries by index. */
public class HostNode {
    public final SparseArray<Object> entries = new SparseArray<>();
    public boolean active = true;

    public boolean isActive() {
        return active;
    }
}
