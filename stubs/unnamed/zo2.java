package unnamed;

import android.media.MediaCodec;

/** Stand-in name: Media3's SynchronousMediaCodecAdapter: a started codec, released with its loudness entry. */
public final class zo2 implements CodecAdapter {
    public final MediaCodec codec;
    private final el loudness;

    public zo2(MediaCodec codec, el loudness) {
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
