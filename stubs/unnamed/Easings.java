package unnamed;

/** Stand-in for Compose animation's Float.VectorConverter. */
public final class Easings {
    public static final ValueConverter FLOAT = new ValueConverter(Mappers.FORWARD, Mappers.FORWARD);

    private Easings() {
    }
}
