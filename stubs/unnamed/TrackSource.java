package unnamed;

/** Stand-in for the source that a track request reads. */
public interface TrackSource {
}
