package unnamed;

/** Stand-in for Media3's subtitle-transcoding track output: the wrapped output, the subtitle selector, and whether it is closed. */
public final class TrackOutput implements TrackOutputSink {
    public final TrackOutputSink delegate;
    public final Selector selector;
    public boolean closed;

    public TrackOutput(TrackOutputSink delegate, Selector selector) {
        this.delegate = delegate;
        this.selector = selector;
    }
}
