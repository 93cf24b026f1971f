package unnamed;

/** Stand-in for Media3's TrackSelectionParameters; the stand-in selects no tracks, so it holds none. */
public final class TrackPreferences {
    public static final TrackPreferences DEFAULT = new TrackPreferences();
}
