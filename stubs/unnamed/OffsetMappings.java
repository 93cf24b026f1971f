package unnamed;

/** Stand-in for Compose UI's OffsetMapping.Identity. */
public final class OffsetMappings {
    public static final OffsetMapping IDENTITY = offset -> offset;

    private OffsetMappings() {
    }
}
