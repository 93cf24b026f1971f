package unnamed;

/** Stand-in for Compose UI's SemanticsConfiguration as hit testing reads it. */
public final class LayoutConfig {
    public boolean locked;
    public boolean clearingSemantics;
}
