/*
 * Keeps the codec registered with any given loudness controller until release.
 */
package unnamed;

import android.media.MediaCodec;

/** Stand-in for Media3's SynchronousMediaCodecAdapter: a started codec, released with its loudness entry. */
public final class SynchronousMediaCodecAdapter implements CodecAdapter {
    public final MediaCodec codec;
    private final CodecLoudnessController loudness;

    public SynchronousMediaCodecAdapter(MediaCodec codec, CodecLoudnessController loudness) {
        this.codec = codec;
        this.loudness = loudness;
        if (loudness != null) {
            loudness.addCodec(codec);
        }
    }

    @Override
    public void release() {
        if (loudness != null) {
            loudness.removeCodec(codec);
        }
        codec.release();
    }
}
