package unnamed;

import android.media.MediaCrypto;
import android.media.MediaFormat;

/**
 * Stand-in for Media3's MediaCodecAdapter.Configuration: the codec info, the media format, the
 * crypto, the loudness controller and the track's format.
 */
public final class CodecConfiguration {
    public final CodecInfo codecInfo;
    public final MediaFormat mediaFormat;
    public final MediaCrypto crypto;
    public final CodecLoudnessController loudnessCodecController;
    public final Format format;

    public CodecConfiguration(CodecInfo codecInfo, MediaFormat mediaFormat, MediaCrypto crypto, CodecLoudnessController loudnessCodecController, Format format) {
        this.codecInfo = codecInfo;
        this.mediaFormat = mediaFormat;
        this.crypto = crypto;
        this.loudnessCodecController = loudnessCodecController;
        this.format = format;
    }
}
