package unnamed;

import java.io.IOException;

/** Stand-in for Media3's MediaCodecAdapter.Factory: makes a started codec adapter for a configuration. */
public interface CodecProvider {
    CodecAdapter create(CodecConfiguration configuration) throws IOException;
}
