package unnamed;

/** Stand-in for Media3's ExtractorInput: the stream an extractor reads. */
public interface ExtractorInput {
}
