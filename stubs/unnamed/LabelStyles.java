package unnamed;

/** Stand-in for Compose UI's FontWeight constants as labels use them. */
public final class LabelStyles {
    public static final TextStyleRef emphasized = new TextStyleRef("SemiBold", 600);

    private LabelStyles() {
    }
}
