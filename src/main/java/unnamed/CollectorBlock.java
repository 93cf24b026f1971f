package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Collects a store's values (kind 4: each stored map becomes the owner's cache). */
public final class CollectorBlock implements FlowCollector<Object> {
    public final int kind;
    private final FetchOwner owner;

    public CollectorBlock(int kind, FetchOwner owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        owner.setCache((Map) value);
        return Unit.INSTANCE;
    }
}
