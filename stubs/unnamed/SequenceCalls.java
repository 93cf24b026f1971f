package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.sequences.SequenceScope;

/**
 * Calls SequenceScope's suspending yield with an explicit continuation, which a Kotlin state
 * machine cannot do itself.
 */
public final class SequenceCalls {
    private SequenceCalls() {
    }

    public static Object yieldValue(SequenceScope scope, Object value, Object continuation) {
        return scope.yield(value, (Continuation) continuation);
    }
}
