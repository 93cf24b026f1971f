package unnamed;

/** Stand-in for Compose UI's SemanticsProperties keys. */
public final class SemanticsKeys {
    public static final SemanticsKey DISABLED = new SemanticsKey("Disabled");
    public static final SemanticsKey VALUE_TEXT = new SemanticsKey("StateDescription");
    /**
     * OnClick belongs to Compose's SemanticsActions, not to SemanticsProperties.
     */
    public static final SemanticsKey ACTION = new SemanticsKey("OnClick");
    public static final SemanticsKey SELECTED = new SemanticsKey("Selected");
    public static final SemanticsKey CONTENT_DESCRIPTION = new SemanticsKey("ContentDescription");

    private SemanticsKeys() {
    }
}
