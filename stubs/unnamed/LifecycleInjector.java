package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Stand-in for androidx lifecycle's ReportFragment: moves a LifecycleHolder activity's
 * LifecycleTracker with the activity's own callbacks.
 */
public final class LifecycleInjector implements Application.ActivityLifecycleCallbacks {
    private LifecycleInjector() {
    }

    public static void inject(Activity activity) {
        LifecycleInjector callbacks = new LifecycleInjector();
        activity.registerActivityLifecycleCallbacks(callbacks);
        callbacks.move(activity, LifecycleState.CREATED);
    }

    private void move(Activity activity, LifecycleState state) {
        if (activity instanceof LifecycleHolder) {
            ((LifecycleHolder) activity).getLifecycle().moveToState(state);
        }
    }

    /**
     * The state moves in these plain callbacks, while androidx's ReportFragment, from Android 10,
     * raises it in the post- callbacks and lowers it in the pre- ones.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
        move(activity, LifecycleState.CREATED);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        move(activity, LifecycleState.STARTED);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        move(activity, LifecycleState.RESUMED);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        move(activity, LifecycleState.STARTED);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        move(activity, LifecycleState.CREATED);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        move(activity, LifecycleState.DESTROYED);
    }
}
