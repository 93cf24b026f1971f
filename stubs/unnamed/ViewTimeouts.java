package unnamed;

import android.view.ViewConfiguration;

/** Stand-in for Compose UI's ViewConfiguration: the platform's touch timeouts. */
public class ViewTimeouts {
    public long longPressTimeoutMillis() {
        return ViewConfiguration.getLongPressTimeout();
    }
}
