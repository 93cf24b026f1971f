package unnamed;

/** Stand-in for kotlin's require failure: an IllegalArgumentException naming the subject. */
public final class eu2 {
    private eu2() {
    }

    public static void n(Object subject, String message) {
        throw new IllegalArgumentException(message + subject);
    }
}
