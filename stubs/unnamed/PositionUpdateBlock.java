package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for the block that scrolls by an offset once, under the scroll mutex. */
public final class PositionUpdateBlock extends SuspendLambda {
    public final long offset;

    public PositionUpdateBlock(long offset, Continuation completion) {
        super(2, completion);
        this.offset = offset;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new PositionUpdateBlock(offset, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return new PackedLong(offset);
    }
}
