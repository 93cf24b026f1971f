package unnamed;

/** Stand-in for Media3's SubtitleParser: what a SubtitleParser.Factory (Selector) creates. */
public interface SubtitleOutput {
}
