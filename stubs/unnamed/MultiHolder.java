package unnamed;

/** Stand-in for a library holder of values, such as emoji2's metadata repository (its root node third). */
public final class MultiHolder {
    public Object third;
    public Object fourth;
}
