package unnamed;

import android.media.MediaCodec;

/** Stand-in name: Media3's LoudnessCodecController wrapper, which a codec adapter tells of its codec. */
public final class el {
    public void addCodec(MediaCodec codec) {
    }

    public void removeCodec(MediaCodec codec) {
    }
}
