package unnamed;

/** Stand-in for the answer of a type resolver that knows no type. */
public final class TypeInfos {
    public static final TypeInfo NONE = new TypeInfo(null);

    private TypeInfos() {
    }
}
