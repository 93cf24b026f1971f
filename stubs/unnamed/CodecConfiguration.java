package unnamed;

import android.media.MediaCrypto;
import android.media.MediaFormat;

/**
 * Stand-in for Media3's MediaCodecAdapter.Configuration in the first commit's field names: i the
 * codec info, j the media format, l the crypto, m the loudness controller, format the track's format.
 */
public final class CodecConfiguration {
    public final CodecInfo i;
    public final MediaFormat j;
    public final MediaCrypto l;
    public final CodecLoudnessController m;
    public final Format2 format;

    public CodecConfiguration(CodecInfo codecInfo, MediaFormat mediaFormat, MediaCrypto crypto, CodecLoudnessController loudnessController, Format2 format) {
        this.i = codecInfo;
        this.j = mediaFormat;
        this.l = crypto;
        this.m = loudnessController;
        this.format = format;
    }
}
