package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Stand-in for androidx core's WindowInsetsCompat over the platform's WindowInsets. */
public final class InsetsWrapper {
    public final InsetsImplBase impl;

    private InsetsWrapper(WindowInsets insets) {
        impl = new StableInsetsConsumer(this, insets);
    }

    public static InsetsWrapper wrap(WindowInsets insets, View view) {
        return new InsetsWrapper(insets);
    }
}
