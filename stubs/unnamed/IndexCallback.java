package unnamed;

import kotlin.Unit;

/** Stand-in for a semantics block that gives a node its index among its siblings (kind 2). */
public final class IndexCallback implements FetchStep {
    public final int index;
    public final int kind;

    public IndexCallback(int index, int kind) {
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object semantics) {
        return Unit.INSTANCE;
    }
}
