package unnamed;

/** Stand-in name: Compose's Composer.Empty. */
public final class cg0 {
    public static final EmptyMarker a = ComposerKeys.EMPTY;

    private cg0() {
    }
}
