package unnamed;

/** Stand-in name: kotlin's Reflection.getOrCreateKotlinClass. */
public final class jt3 {
    private jt3() {
    }

    public static l90 a(Class<?> javaClass) {
        return new l90(javaClass);
    }
}
