package unnamed;

/** Stand-in for a default item content of a lazy list that shows nothing of its own. */
public final class ContentDefaults {
    public static final ContentBlock content = (composer, changed) -> kotlin.Unit.INSTANCE;

    private ContentDefaults() {
    }
}
