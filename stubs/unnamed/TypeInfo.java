package unnamed;

/** Stand-in for what a type resolver finds for a type name. */
public final class TypeInfo {
    public final String name;

    public TypeInfo(String name) {
        this.name = name;
    }
}
