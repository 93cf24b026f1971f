package unnamed;

/**
 * Stand-in for Guava's ImmutableMultimap: each key maps to an ImmutableCollection of its values
 * in backingMap; its entries are one (key, value) pair per value.
 */
public class MultimapView {
    public final ImmutableMap backingMap;

    public MultimapView(ImmutableMap backingMap) {
        this.backingMap = backingMap;
    }
}
