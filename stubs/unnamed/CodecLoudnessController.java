package unnamed;

import android.media.MediaCodec;

/**
 * Stand-in for Media3's LoudnessCodecController (the platform's of that name is another), which a
 * codec adapter tells of its codec.
 */
public final class CodecLoudnessController {
    public void addCodec(MediaCodec codec) {
    }

    public void removeCodec(MediaCodec codec) {
    }
}
