package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for small getters of Compose's; kind 13 gives a nested scroll dispatcher's scope. */
public final class NestedScopeGetter implements Function0 {
    public final int kind;
    public final Object owner;

    public NestedScopeGetter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return ((NestedScrollDispatcher) owner).scope;
    }
}
