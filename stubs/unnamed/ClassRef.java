package unnamed;

/** Stand-in name: kotlin's KClass as Room's builder names it (see ClassRefUtil). */
public interface ClassRef {
    boolean isInstance(Object value);

    String qualifiedName();
}
