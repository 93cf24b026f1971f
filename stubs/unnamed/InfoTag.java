package unnamed;

/** Stand-in for Compose UI's SemanticsPropertyKey: a named key of a node's semantics. */
public final class InfoTag {
    public final String name;

    public InfoTag(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
