package unnamed;

/** Stand-in for a library's lookup of a type by its name. */
public interface TypeResolver {
    TypeInfo resolveType(String name);
}
