package unnamed;

/** Stand-in for Compose foundation's size modifiers. */
public final class SizeModifiers {
    private SizeModifiers() {
    }

    public static AnyModifier size(Object modifier, float size) {
        return Modifiers.then(modifier, new SizeElement(size, size));
    }
}
