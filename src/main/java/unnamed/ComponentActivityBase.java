/*
 * Activity base that owns a lifecycle tracker, hands it to lifecycle observers through
 * getLifecycle, and ties creation and state saving to it. onCreate runs the platform setup first
 * and then gives the activity to the injector. onSaveInstanceState lowers the tracker to CREATED
 * on the main thread before the platform writes the bundle. The key dispatch methods null-check
 * their inputs and then defer to the platform.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

public abstract class ComponentActivityBase extends Activity implements LifecycleHolder, KeyEventHost {
    public final LifecycleTracker lifecycleRegistry = new LifecycleTracker(this, true);

    @Override
    public LifecycleTracker getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public boolean dispatchKeyEvent(final KeyEvent event) {
        // The getClass() calls act as null checks: a null event, or a window without a decor view,
        // throws NullPointerException before dispatch.
        event.getClass();
        getWindow().getDecorView().getClass();
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(final KeyEvent event) {
        event.getClass();
        getWindow().getDecorView().getClass();
        return super.dispatchKeyShortcutEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This runs after super.onCreate, so the injector receives an activity the platform has
        // already initialised.
        LifecycleInjector.inject(this);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        bundle.getClass();
        LifecycleTracker tracker = this.lifecycleRegistry;
        tracker.getClass();
        // Fails unless the call is on the main thread, before any state change.
        tracker.enforceMainThread("setCurrentState");
        // The tracker drops to CREATED before super saves state, so observers see the lower state
        // before the bundle is written.
        tracker.moveToState(LifecycleState.CREATED);
        super.onSaveInstanceState(bundle);
    }
}
