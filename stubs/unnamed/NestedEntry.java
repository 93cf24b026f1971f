package unnamed;

/** Stand-in for a nested entry of a positions scope, with its position source. */
public class NestedEntry {
    public final PositionProvider provider;

    public NestedEntry(PositionProvider provider) {
        this.provider = provider;
    }
}
