package unnamed;

/** Stand-in name: the error of a channel cell found in a state it cannot be in. */
public final class ChannelErrors {
    private ChannelErrors() {
    }

    public static void failWithState(Object state, String message) {
        throw new IllegalStateException(message + state);
    }
}
