package unnamed;

public final class ClippingSampleStream implements zy3 {
    public final aa0 mediaPeriod;
    public boolean sentEndOfStream;
    public final zy3 sampleStream;

    @Override // unnamed.zy3
    public final int b(xs2 formatHolder, kq0 buffer, int readFlags) {
        aa0 mediaPeriod = this.mediaPeriod;
        // While mediaPeriod.e() holds, reads and skips return -3 without touching the wrapped
        // stream.
        if (mediaPeriod.e()) {
            return -3;
        }
        // Once end of stream has been signalled, every later read repeats flag 4 and -4 without
        // reading further.
        if (this.sentEndOfStream) {
            buffer.b = 4;
            return -4;
        }
        long position = mediaPeriod.n();
        int result = this.sampleStream.b(formatHolder, buffer, readFlags);
        // -9223372036854775807L is one above Long.MIN_VALUE. The first result other than -3 resets
        // m to it.
        if (mediaPeriod.m != -9223372036854775807L && result != -3) {
            mediaPeriod.m = -9223372036854775807L;
        }
        if (result == -5) {
            ml1 format = (ml1) formatHolder.j;
            format.getClass();
            int encoderPadding = format.K;
            int encoderDelay = format.J;
            if (encoderDelay != 0 || encoderPadding != 0) {
                // The delay survives only when n is 0, and the padding only when o is
                // Long.MIN_VALUE.
                int newDelay = mediaPeriod.n != 0 ? 0 : encoderDelay;
                int newPadding = mediaPeriod.o != Long.MIN_VALUE ? 0 : encoderPadding;
                ll1 builder = format.a();
                builder.I = newDelay;
                builder.J = newPadding;
                formatHolder.j = new ml1(builder);
            }
            return -5;
        }
        long clipMs = mediaPeriod.o;
        // Ends the stream when a read buffer reaches o. It also ends when nothing was read from a
        // position of Long.MIN_VALUE and buffer.f is clear.
        if (clipMs != Long.MIN_VALUE && ((result == -4 && buffer.g >= clipMs) || (result == -3 && position == Long.MIN_VALUE && !buffer.f))) {
            buffer.d();
            buffer.b = 4;
            this.sentEndOfStream = true;
            return -4;
        }
        return result;
    }

    @Override // unnamed.zy3
    public final void n() {
        this.sampleStream.n();
    }

    @Override // unnamed.zy3
    public final int o(long positionUs) {
        if (this.mediaPeriod.e()) {
            return -3;
        }
        return this.sampleStream.o(positionUs);
    }

    public ClippingSampleStream(aa0 mediaPeriod, zy3 sampleStream) {
        this.mediaPeriod = mediaPeriod;
        this.sampleStream = sampleStream;
    }
}
