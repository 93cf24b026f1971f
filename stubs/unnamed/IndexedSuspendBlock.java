package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.coroutines.Continuation;

/**
 * Stand-in for a library's suspend lambda by kind. Kind 6 reads a DataStore preferences map:
 * it gives its keys and values as a read-only copy.
 */
public final class IndexedSuspendBlock extends SuspendLambda {
    public final int kind;
    private final Object captured;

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
        return Collections.unmodifiableMap(new LinkedHashMap<>((Map<?, ?>) captured));
    }
}
