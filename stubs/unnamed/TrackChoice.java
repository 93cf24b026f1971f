package unnamed;

/** Stand-in name: Media3's ExoTrackSelection, the tracks chosen from one group. */
public interface TrackChoice {
}
