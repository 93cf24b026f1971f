package unnamed;

/** Stand-in for kotlin's generated hash steps. */
public final class IntMathUtil {
    private IntMathUtil() {
    }

    /** Log.w of a message and the value that it is about, under the tag. */
    public static void logWarning(String message, Object value, String tag) {
        android.util.Log.w(tag, message + value);
    }

    /** (hash + value's hash) * multiplier. */
    public static int combine(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** (hash + value) * multiplier. */
    public static int mixHash(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /** A builder holding the parts, in order. */
    public static StringBuilder builderOf(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** Compose's key-hash update of a node: the hash is set, then the node's reuse action runs. */
    public static void applyKeyHash(int hash, UiComposer composer, NodeSetter setKeyHash, UiComposer sameComposer, NodeAction action) {
        NodeUpdater.update(setKeyHash, composer, hash);
        NodeUpdater.run(action, sameComposer);
    }
}
