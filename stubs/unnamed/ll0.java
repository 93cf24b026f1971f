package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in name: a kotlin CoroutineContext.Element whose members the first commit names q (plus),
 * v (get), y (fold) and E (minusKey); kotlin's own members behave as any element's.
 */
public interface ll0 extends CoroutineContext.Element {
    @Override
    ml0 getKey();

    CoroutineContext q(CoroutineContext context);

    ll0 v(ml0 key);

    Object y(vn1 operation, Object initial);

    CoroutineContext E(ml0 key);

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
