/*
 * Coroutine context element that carries one ContextValue under a single static key. Any context
 * therefore holds at most one such element, and adding another under the same key replaces it.
 * Lookup, removal and combining use the standard Element defaults.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextElement implements CoroutineContext.Element {
    public static final ContextKey KEY = new ContextKey(11);
    public final ContextValue value;

    public ContextElement(ContextValue value) {
        this.value = value;
    }

    /**
     * Every instance returns the same KEY object, which is what makes two instances collide in a
     * context.
     */
    @Override
    public final CoroutineContext.Key getKey() {
        return KEY;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // A lone element folds by applying operation once, to initial and this.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }


}
