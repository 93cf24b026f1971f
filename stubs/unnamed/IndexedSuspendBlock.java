package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Stand-in for a library's suspend lambda by kind. Kind 6 reads a DataStore preferences map:
 * it gives its keys and values as a read-only copy. Kinds 5 and 7 run the work of a scope owner
 * and of a restartable task, which TaskDispatcher launches in their scopes.
 */
public final class IndexedSuspendBlock extends SuspendLambda {
    public final int kind;
    private final Object captured;
    private int label;

    public IndexedSuspendBlock(int kind, Continuation completion, Object captured) {
        super(2, completion);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new IndexedSuspendBlock(kind, completion, captured);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        if (kind == 5 || kind == 7) {
            if (label == 0) {
                label = 1;
                Object outcome = kind == 5 ? ((ScopeOwner) captured).runWork(this) : ((RestartableTask) captured).runWork(this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
            }
            return Unit.INSTANCE;
        }
        return Collections.unmodifiableMap(new LinkedHashMap<>((Map<?, ?>) captured));
    }
}
