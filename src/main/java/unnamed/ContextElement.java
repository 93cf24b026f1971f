package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Context element stored under the single KEY, so adding another element of this type replaces it.
 */
public final class ContextElement implements ll0 {
    public static final xw3 KEY = new xw3(11);
    public final pl0 value;

    public ContextElement(pl0 value) {
        this.value = value;
    }

    @Override
    public final ml0 getKey() {
        return KEY;
    }

    @Override
    public final CoroutineContext q(CoroutineContext context) {
        return h22.Y(this, context);
    }

    @Override
    public final ll0 v(ml0 key) {
        return h22.P(this, key);
    }

    /**
     * Fold step: passes the accumulated value and this element to operation.
     */
    @Override
    public final Object y(vn1 operation, Object initial) {
        return operation.h(initial, this);
    }

    @Override
    public final CoroutineContext E(ml0 key) {
        return h22.V(this, key);
    }


}
