package unnamed;

import android.media.Spatializer;

/** Stand-in for Media3's spatializer listener: any change of the spatializer's state runs the runnable. */
public final class RunnableExecutor implements Spatializer.OnSpatializerStateChangedListener {
    private final Runnable runnable;

    public RunnableExecutor(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
        runnable.run();
    }

    @Override
    public void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
        runnable.run();
    }
}
