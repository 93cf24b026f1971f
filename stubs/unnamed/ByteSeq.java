package unnamed;

import java.nio.charset.Charset;
import okio.ByteString;

/** Stand-in name: okio's ByteString, in the first commit's member names, over okio's own. */
public final class ByteSeq {
    public static final ByteSeq EMPTY = new ByteSeq(ByteString.EMPTY);
    public final ByteString bytes;

    public ByteSeq(ByteString bytes) {
        this.bytes = bytes;
    }

    public static ByteSeq of(String text) {
        return new ByteSeq(ByteString.encodeUtf8(text));
    }

    public byte byteAt(int index) {
        return bytes.getByte(index);
    }

    public int size() {
        return bytes.size();
    }

    public ByteSeq slice(int begin, int end) {
        return new ByteSeq(bytes.substring(begin, end));
    }

    public String decode(Charset charset) {
        return bytes.string(charset);
    }

    public String utf8() {
        return bytes.utf8();
    }

    public static int lastIndexOf(ByteSeq text, ByteSeq other) {
        return text.bytes.lastIndexOf(other.bytes);
    }

    /** substring with kotlin's defaults: bit 2 of defaults leaves the end at the size. */
    public static ByteSeq sliceDefault(ByteSeq text, int begin, int end, int defaults) {
        return text.slice(begin, (defaults & 2) != 0 ? text.size() : end);
    }
}
