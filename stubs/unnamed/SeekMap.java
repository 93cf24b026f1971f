package unnamed;

/** Stand-in for Media3's SeekMap, which an extractor hands to its output (nothing here reads it). */
public interface SeekMap {
}
