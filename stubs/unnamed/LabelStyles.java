package unnamed;

/** Stand-in for Compose UI's FontWeight.Bold; typography is not rebuilt. */
public final class LabelStyles {
    public static final Object emphasized = "bold";

    private LabelStyles() {
    }
}
