package unnamed;

/** Stand-in for a lazy layout's empty measure result, of a kind. */
public final class Elevation {
    public final int kind;

    public Elevation(int kind, byte unused) {
        this.kind = kind;
    }
}
