/*
 * An immutable request for a microsecond range from startUs to endUs, with a source and options.
 * The constructor does no checks, so endUs may be below startUs.
 */
package unnamed;

public final class TrackRequest {
    public final long endUs;
    public final TrackOptions options;
    public final long startUs;
    public final TrackSource source;

    public TrackRequest(long startUs, long endUs, TrackSource trackSource, TrackOptions trackOptions) {
        this.source = trackSource;
        this.startUs = startUs;
        this.endUs = endUs;
        this.options = trackOptions;
    }
}
