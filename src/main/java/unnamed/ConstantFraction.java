/*
 * A fixed scalar with two shared instances, ZERO (kind 0, value 0f) and ONE (kind 1, value 1f). As
 * a ScalarUnit it also acts as a coroutine-context element. Merging, key removal and lookup are
 * delegated to CoroutineMerge, and fold calls the given lambda, always with this instance as the
 * element. Every method switches on kind, but only getValue returns something different per
 * branch.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ConstantFraction implements ScalarUnit {
    public static final ConstantFraction ZERO = new ConstantFraction(0);
    public static final ConstantFraction ONE = new ConstantFraction(1);
    /**
     * kind affects only getValue, because every other switch does the same thing in each branch.
     */
    public final int kind;

    public ConstantFraction(int kind) {
        this.kind = kind;
    }

    @Override
    public final CoroutineContext toTypeConverter(DensityScope densityScope) {
        switch (this.kind) {
            case 0:
                return CoroutineMerge.removeKey(this, densityScope);
            case 1:
                return CoroutineMerge.removeKey(this, densityScope);
            default:
                return CoroutineMerge.removeKey(this, densityScope);
        }
    }

    @Override
    public final float getValue() {
        switch (this.kind) {
            case 0:
                return 0.0f;
            case 1:
                return 1.0f;
            default:
                // Any kind other than 0 or 1 reads as 1f, the same as ONE.
                return 1.0f;
        }
    }

    @Override
    public final CoroutineContext coerceDimension(CoroutineContext dimension) {
        switch (this.kind) {
            case 0:
                return CoroutineMerge.plus(this, dimension);
            case 1:
                return CoroutineMerge.plus(this, dimension);
            default:
                return CoroutineMerge.plus(this, dimension);
        }
    }

    @Override
    public final TypeConverter toDimension(DensityScope densityScope) {
        switch (this.kind) {
            case 0:
                return CoroutineMerge.lookup(this, densityScope);
            case 1:
                return CoroutineMerge.lookup(this, densityScope);
            default:
                return CoroutineMerge.lookup(this, densityScope);
        }
    }

    @Override
    public final Object fold(ComposableLambda composableLambda, Object obj) {
        switch (this.kind) {
            case 0:
                // The accumulator is passed first and this element second.
                return composableLambda.combine(obj, this);
            case 1:
                return composableLambda.combine(obj, this);
            default:
                return composableLambda.combine(obj, this);
        }
    }
}
