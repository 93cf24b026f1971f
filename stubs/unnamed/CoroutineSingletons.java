package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Stand-in name: holds kotlin's COROUTINE_SUSPENDED marker, the value a suspend function returns
 * when it suspends. CoroutineState and CoroutineMarker are other names for it.
 */
public class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
