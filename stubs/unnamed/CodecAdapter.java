package unnamed;

/** Stand-in for Media3's MediaCodecAdapter: a configured, started codec. */
public interface CodecAdapter {
    void release();
}
