package unnamed;

/** Stand-in for kotlin's string concatenation. */
public final class bt2 {
    private bt2() {
    }

    public static String j(String first, String second, String third) {
        return first + second + third;
    }
}
