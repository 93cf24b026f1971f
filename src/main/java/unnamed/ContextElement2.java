/*
 * A coroutine-context element in three variants. In minusKey, plus, fold and get every branch
 * makes the same call whatever the variant, so only getKey varies. Variant 0 reports the shared
 * contextKey, while the two singletons each report themselves as their key.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextElement2 implements TypeConverter, DensityScope {
    public final int variant;

    public static final ElementKey contextKey = new ElementKey(17, false);
    /**
     * Variant 1 makes getKey return firstInstance. Variant 2 falls to the default, which returns
     * this, so each singleton is its own key.
     */
    public static final ContextElement2 firstInstance = new ContextElement2(1);
    public static final ContextElement2 secondInstance = new ContextElement2(2);

    public ContextElement2(int variant) {
        this.variant = variant;
    }

    @Override
    public final TypeConverter minusKey(DensityScope okey) {
        switch (this.variant) {
            case 0:
                return CoroutineMerge.getElement(this, okey);
            case 1:
                return CoroutineMerge.getElement(this, okey);
            default:
                return CoroutineMerge.getElement(this, okey);
        }
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutinecontext) {
        switch (this.variant) {
            case 0:
                return CoroutineMerge.plusContext(this, coroutinecontext);
            case 1:
                return CoroutineMerge.plusContext(this, coroutinecontext);
            default:
                return CoroutineMerge.plusContext(this, coroutinecontext);
        }
    }

    @Override
    public final Object fold(BinaryCombiner function2, Object object) {
        switch (this.variant) {
            case 0:
                return function2.combine(object, this);
            case 1:
                return function2.combine(object, this);
            default:
                return function2.combine(object, this);
        }
    }

    @Override
    public final CoroutineContext get(DensityScope okey) {
        switch (this.variant) {
            case 0:
                return CoroutineMerge.minusElementKey(this, okey);
            case 1:
                return CoroutineMerge.minusElementKey(this, okey);
            default:
                return CoroutineMerge.minusElementKey(this, okey);
        }
    }

    @Override
    public final DensityScope getKey() {
        switch (this.variant) {
            case 0:
                return contextKey;
            case 1:
                return firstInstance;
            default:
                return this;
        }
    }
}
