package unnamed;

/**
 * Stand-in for Compose's rememberComposableLambda: one ue0 per place, its block kept current. Its
 * file also holds D, what PersistedUriTask's kind 9 emits for each value.
 */
public final class mo {
    private mo() {
    }

    public static ue0 G(int key, Object block, Object composer) {
        ComposerHandle handle = (ComposerHandle) composer;
        Object remembered = handle.rememberedValue();
        if (remembered == ComposerKeys.EMPTY) {
            remembered = new ue0(key, true, block);
            handle.updateRememberedValue(remembered);
        }
        ue0 lambda = (ue0) remembered;
        lambda.block = block;
        return lambda;
    }

    /** An action applied to the store that it reads, with the two flags the caller passes. */
    public static Object D(StoreAction action, Object store, boolean first, boolean second) {
        return action.apply(store, first, second);
    }
}
