package unnamed;

/** Stand-in name: Media3's SequenceableLoader, the loading side of a MediaPeriod. */
public interface LoadableSource {
}
