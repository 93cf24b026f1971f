package unnamed;

/** Stand-in for Compose UI's ColorSpace, by the id that a packed colour carries in its low 6 bits. */
public final class ValueSpace {
    public final int id;

    public ValueSpace(int id) {
        this.id = id;
    }
}
