/*
 * Provides one shared EMPTY holder whose uid is a freshly created Object.
 */
package unnamed;

public final class EmptyHolder extends UidWrapper {
    public static final EmptyHolder EMPTY;

    public EmptyHolder(final Object uid) {
        super(uid);
    }

    static {
        EMPTY = new EmptyHolder(new Object());
    }
}
