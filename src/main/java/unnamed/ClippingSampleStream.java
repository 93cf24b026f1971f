package unnamed;

public final class ClippingSampleStream implements SampleStream {
    public final ClippingMediaPeriod mediaPeriod;
    public boolean sentEndOfStream;
    public final SampleStream sampleStream;

    @Override // unnamed.SampleStream
    public final int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        ClippingMediaPeriod mediaPeriod = this.mediaPeriod;
        // While mediaPeriod.isPendingInitialDiscontinuity() holds, reads and skips return -3
        // without touching the wrapped stream.
        if (mediaPeriod.isPendingInitialDiscontinuity()) {
            return -3;
        }
        // Once end of stream has been signalled, every later read repeats flag 4 and -4 without
        // reading further.
        if (this.sentEndOfStream) {
            buffer.flags = 4;
            return -4;
        }
        long position = mediaPeriod.getBufferedPositionUs();
        int result = this.sampleStream.readData(formatHolder, buffer, readFlags);
        // -9223372036854775807L is one above Long.MIN_VALUE. The first result other than -3 resets
        // pendingInitialDiscontinuityPositionUs to it.
        if (mediaPeriod.pendingInitialDiscontinuityPositionUs != -9223372036854775807L && result != -3) {
            mediaPeriod.pendingInitialDiscontinuityPositionUs = -9223372036854775807L;
        }
        if (result == -5) {
            Format format = (Format) formatHolder.format;
            format.getClass();
            int encoderPadding = format.encoderPadding;
            int encoderDelay = format.encoderDelay;
            if (encoderDelay != 0 || encoderPadding != 0) {
                // The delay survives only when startUs is 0, and the padding only when endUs is
                // Long.MIN_VALUE.
                int newDelay = mediaPeriod.startUs != 0 ? 0 : encoderDelay;
                int newPadding = mediaPeriod.endUs != Long.MIN_VALUE ? 0 : encoderPadding;
                FormatBuilder builder = format.buildUpon();
                builder.encoderDelay = newDelay;
                builder.encoderPadding = newPadding;
                formatHolder.format = new Format(builder);
            }
            return -5;
        }
        long clipMs = mediaPeriod.endUs;
        // Ends the stream when a read buffer reaches endUs. It also ends when nothing was read from
        // a position of Long.MIN_VALUE and buffer.waitingForKeys is clear.
        if (clipMs != Long.MIN_VALUE && ((result == -4 && buffer.timeUs >= clipMs) || (result == -3 && position == Long.MIN_VALUE && !buffer.waitingForKeys))) {
            buffer.clear();
            buffer.flags = 4;
            this.sentEndOfStream = true;
            return -4;
        }
        return result;
    }

    @Override // unnamed.SampleStream
    public final void maybeThrowError() {
        this.sampleStream.maybeThrowError();
    }

    @Override // unnamed.SampleStream
    public final int skipData(long positionUs) {
        if (this.mediaPeriod.isPendingInitialDiscontinuity()) {
            return -3;
        }
        return this.sampleStream.skipData(positionUs);
    }

    public ClippingSampleStream(ClippingMediaPeriod mediaPeriod, SampleStream sampleStream) {
        this.mediaPeriod = mediaPeriod;
        this.sampleStream = sampleStream;
    }
}
