package unnamed;

import kotlin.Unit;

/** Stand-in name: another name for kotlin.Unit's instance, and for kotlinx.coroutines' launch. */
public final class CoroutineUnit {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private CoroutineUnit() {
    }

    /** kotlinx.coroutines' launch, under this name as some files call it. */
    public static kotlinx.coroutines.Job launch(Object scope, kotlin.coroutines.CoroutineContext context, Object block, int defaults) {
        return CoroutineBuilders2.launch(scope, context, block, defaults);
    }
}
