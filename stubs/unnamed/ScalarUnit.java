package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's MotionDurationScale: a coroutine context element with the scale of
 * animation durations, under the first commit's member names (toTypeConverter minusKey,
 * coerceDimension plus, toDimension get). kotlin's own members behave as any element's.
 */
public interface ScalarUnit extends CoroutineContext.Element {
    DensityScope KEY = new ElementKey(0, false);

    float getValue();

    CoroutineContext toTypeConverter(DensityScope key);

    CoroutineContext coerceDimension(CoroutineContext context);

    TypeConverter toDimension(DensityScope key);

    Object fold(ComposableLambda operation, Object initial);

    @Override
    default CoroutineContext.Key getKey() {
        return KEY;
    }

    @Override
    default CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    default Object fold(Object initial, Function2 operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
