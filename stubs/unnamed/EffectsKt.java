package unnamed;

/** Stand-in for Compose's effects: DisposableEffect. */
public final class EffectsKt {
    private EffectsKt() {
    }

    /**
     * Compose's DisposableEffect: the effect runs when it enters the composition or its key
     * changes, and the Runnable it gives is run when it leaves or before it runs again.
     */
    public static void DisposableEffect(Object key, kotlin.jvm.functions.Function1 effect, UiComposer composer) {
        boolean changed = composer.changedInstance(key);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerKeys.EMPTY) {
            composer.updateRememberedValue(new DisposableEffectImpl(effect));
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
