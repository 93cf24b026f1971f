package unnamed;

/** Stand-in for Compose's Composer.Empty, the value of a slot that holds nothing yet. */
public final class ComposerKeys {
    public static final EmptyMarker EMPTY = new EmptyMarker();
    public static final EmptyMarker empty = EMPTY;

    private ComposerKeys() {
    }
}
