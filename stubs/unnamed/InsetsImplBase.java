package unnamed;

import android.view.WindowInsets;

/** Stand-in for androidx core's WindowInsetsCompat.Impl: the platform insets behind a wrapper. */
public abstract class InsetsImplBase {
    public final InsetsWrapper host;
    public final WindowInsets platformInsets;

    public InsetsImplBase(InsetsWrapper host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }

    public InsetsImplBase(InsetsWrapper host, InsetsImplBase other) {
        this(host, new WindowInsets(other.platformInsets));
    }

    public abstract InsetsWrapper consumeStableInsets();

    public abstract InsetsWrapper consumeSystemWindowInsets();

    public abstract InsetsValue getStableInsets();

    public abstract boolean isConsumed();

    public abstract void setStableInsets(InsetsValue insets);
}
