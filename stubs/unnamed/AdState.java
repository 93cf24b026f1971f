package unnamed;

/** Stand-in name: Media3's AdPlaybackState, as the bundle reader names it, with its keys. */
public final class AdState extends AdPlaybackState {
    /**
     * Readable keys; Media3's bundle uses short radix-encoded index strings instead.
     */
    public static final String keyGroups = "adGroups";
    public static final String keyResumePosition = "contentResumeOffsetUs";
    public static final String keyContentDuration = "contentDurationUs";
    public static final String keyRemovedGroups = "removedAdGroupCount";
    public static final AdState none = new AdState(new AdGroup[0], 0L, -9223372036854775807L, 0);

    public AdState(AdGroup[] groups, long adResumePositionUs, long contentDurationUs, int removedAdGroupCount) {
        super(groups, adResumePositionUs, contentDurationUs, removedAdGroupCount);
    }
}
