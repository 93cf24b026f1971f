package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in name: kotlin's CoroutineContext.Element default members. */
public final class h22 {
    private h22() {
    }

    public static CoroutineContext Y(CoroutineContext.Element element, CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(element, context);
    }

    public static ll0 P(ll0 element, ml0 key) {
        return (ll0) CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    public static CoroutineContext V(CoroutineContext.Element element, ml0 key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }
}
