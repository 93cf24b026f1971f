package unnamed;

/** Stand-in name: Compose UI's Alignment.Start and Alignment.Center, as the dialogs name them. */
public final class Arrangements {
    public static final AlignmentRule start = AlignmentDefaults.DEFAULT;
    public static final BoxAlignment center = BoxAlignment.CENTER;

    private Arrangements() {
    }
}
