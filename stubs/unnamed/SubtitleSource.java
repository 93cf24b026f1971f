package unnamed;

/** Stand-in for Media3's OggSeeker: builds the seek map and tells where to read next. */
public interface SubtitleSource {
    SeekMap createSeekMap();

    long getSeekPosition(ExtractorInput input);

    void seek(long timeUs);
}
