package unnamed;

/** Stand-in for a library's pair of parts, the second of which may be replaced. */
public final class SharedHolder {
    public final Object first;
    public Object second;

    public SharedHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
