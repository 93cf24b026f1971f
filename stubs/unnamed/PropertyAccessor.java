package unnamed;

/** Stand-in for kotlin's KProperty of a semantics delegate: its name. */
public final class PropertyAccessor {
    public final String name;

    public PropertyAccessor(String name) {
        this.name = name;
    }
}
