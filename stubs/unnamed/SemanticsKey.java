package unnamed;

/** Stand-in for Compose UI's SemanticsPropertyKey. */
public final class SemanticsKey {
    /**
     * Unlike Compose's key, no merge policy is kept.
     */
    public final String name;

    public SemanticsKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
