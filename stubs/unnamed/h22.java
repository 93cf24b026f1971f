package unnamed;

/** Stand-in name: Compose's DisposableEffect (g). */
public final class h22 {
    private h22() {
    }

    /**
     * Compose's DisposableEffect: the effect runs when it enters the composition or its key
     * changes, and the Runnable it gives is run when it leaves or before it runs again.
     */
    public static void g(Object key, kotlin.jvm.functions.Function1 effect, ro1 composer) {
        boolean changed = composer.i(key);
        Object remembered = composer.M();
        if (changed || remembered == cg0.a) {
            composer.k0(new DisposableEffectImpl(effect));
        }
    }

    /** The remembered effect: run on entering, disposed on leaving. */
    static final class DisposableEffectImpl implements RememberObserver {
        private final kotlin.jvm.functions.Function1 effect;
        private Object onDispose;

        DisposableEffectImpl(kotlin.jvm.functions.Function1 effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            onDispose = effect.invoke(null);
        }

        @Override
        public void onForgotten() {
            if (onDispose instanceof Runnable) {
                ((Runnable) onDispose).run();
            }
            onDispose = null;
        }

        @Override
        public void onAbandoned() {
        }
    }
}
