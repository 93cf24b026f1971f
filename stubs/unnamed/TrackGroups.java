package unnamed;

/** Stand-in name: Media3's TrackGroupArray, the track groups a period exposes. */
public final class TrackGroups {
}
