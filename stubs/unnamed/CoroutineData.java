package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

/** Stand-in name: kotlinx.coroutines' launch, as some files name it. */
public final class CoroutineData {
    private CoroutineData() {
    }

    public static Job launch(Object scope, CoroutineContext context, Object block, int defaults) {
        return CoroutineBuilders2.launch(scope, context, block, defaults);
    }
}
