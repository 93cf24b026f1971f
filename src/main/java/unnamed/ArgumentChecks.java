package unnamed;

public abstract class ArgumentChecks {
    public static final void failArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    /**
     * The Void variants never return, so callers can use them where an expression is needed.
     */
    public static final Void failArgumentVoid(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void failIndex(String str) {
        throw new IndexOutOfBoundsException(str);
    }

    public static final void failState(String str) {
        throw new IllegalStateException(str);
    }

    public static final Void failStateVoid(String str) {
        throw new IllegalStateException(str);
    }

    /** The value itself when it is zero or more; names it in the error otherwise. */
    public static final int checkNonnegative(String name, int value) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
