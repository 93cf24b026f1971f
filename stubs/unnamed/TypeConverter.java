package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in name: a kotlin CoroutineContext.Element whose members the first commit writes over
 * DensityScope keys and BinaryCombiner folds; kotlin's own members behave as any element's.
 */
public interface TypeConverter extends CoroutineContext.Element {
    @Override
    DensityScope getKey();

    TypeConverter minusKey(DensityScope key);

    CoroutineContext get(DensityScope key);

    Object fold(BinaryCombiner operation, Object initial);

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
}
