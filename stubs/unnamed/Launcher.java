package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

/** Stand-in name: kotlinx.coroutines' launch, as the sleep timer calls it. */
public final class Launcher {
    private Launcher() {
    }

    public static Job launch(Object scope, CoroutineContext context, Object block, int defaults) {
        return CoroutineBuilders2.launch(scope, context, block, defaults);
    }
}
