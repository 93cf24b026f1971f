/*
 * Window insets implementation that wraps platform WindowInsets. It computes the stable insets
 * lazily and caches them in a field that can be copied from another instance or replaced through
 * setStableInsets. The consume methods wrap the new platform result in a new wrapper. isConsumed
 * asks the platform object.
 */
package unnamed;

import android.view.WindowInsets;

public class StableInsetsConsumer extends InsetsImplBase {
    public InsetsValue stableInsets = null;

    public StableInsetsConsumer(InsetsWrapper wrapper, StableInsetsConsumer other) {
        super(wrapper, other);
        // Copies the other instance's cached stable insets so they are not computed again. A null
        // value just defers the work to the first getStableInsets call.
        this.stableInsets = other.stableInsets;
    }

    @Override
    public InsetsWrapper consumeStableInsets() {
        // Consuming yields new platform insets in a new wrapper, so this object's cached stable
        // insets do not carry over.
        return InsetsWrapper.wrap(this.platformInsets.consumeStableInsets(), null);
    }

    @Override
    public InsetsWrapper consumeSystemWindowInsets() {
        return InsetsWrapper.wrap(this.platformInsets.consumeSystemWindowInsets(), null);
    }

    @Override
    public final InsetsValue getStableInsets() {
        // Built on the first call from the platform's left, top, right and bottom stable insets,
        // then reused until setStableInsets replaces it.
        if (this.stableInsets == null) {
            WindowInsets windowInsets = this.platformInsets;
            this.stableInsets = InsetsValue.of(windowInsets.getStableInsetLeft(), windowInsets.getStableInsetTop(), windowInsets.getStableInsetRight(), windowInsets.getStableInsetBottom());
        }
        return this.stableInsets;
    }

    @Override
    public boolean isConsumed() {
        return this.platformInsets.isConsumed();
    }

    @Override
    public void setStableInsets(InsetsValue insets) {
        this.stableInsets = insets;
    }

    public StableInsetsConsumer(InsetsWrapper wrapper, WindowInsets insets) {
        super(wrapper, insets);
    }
}
