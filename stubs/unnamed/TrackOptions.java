package unnamed;

/** Stand-in for the options of a track request. */
public interface TrackOptions {
}
