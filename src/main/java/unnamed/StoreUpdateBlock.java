package unnamed;

import java.util.Collections;
import kotlin.coroutines.Continuation;

/** A store's update (kind 2): every stored flag value is dropped, so each flag reads its default again. */
public final class StoreUpdateBlock extends SuspendLambda {
    public final int kind;
    public final int variant;

    public StoreUpdateBlock(int kind, Continuation completion, int variant) {
        super(2, completion);
        this.kind = kind;
        this.variant = variant;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new StoreUpdateBlock(kind, completion, variant);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return Collections.emptyMap();
    }
}
