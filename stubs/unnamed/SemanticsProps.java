package unnamed;

/** Stand-in for the property references of Compose UI's semantics delegates. */
public final class SemanticsProps {
    public static final PropertyAccessor[] ACCESSORS = {new PropertyAccessor("stateDescription")};

    private SemanticsProps() {
    }
}
