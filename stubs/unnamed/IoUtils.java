package unnamed;

/** Stand-in for okio's zip extra-field walk and its closeQuietly. */
public final class IoUtils {
    private IoUtils() {
    }

    /** OkHttp's toMediaType, as the first commit calls it. */
    public static ContentType parseContentType(String text) {
        return ContentType.PARSER.parse(text);
    }

    /** Closes, ignoring a failure to close. */
    public static void closeQuietly(java.io.Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception ignored) {
            // Nothing is left to do with a stream that fails to close.
        }
    }

    /**
     * Calls block with each field's header id and data size, then skips what the block left
     * unread of the field; the fields take extraSize bytes.
     */
    public static void forEachExtraField(ZipInput input, int extraSize, BinaryCombiner block) {
        long remaining = extraSize;
        while (remaining != 0L) {
            if (remaining < 4) {
                throw new IllegalStateException("bad zip: truncated header in extra field");
            }
            int headerId = input.readShortLe() & 0xffff;
            long dataSize = input.readShortLe() & 0xffffL;
            remaining -= 4;
            if (remaining < dataSize) {
                throw new IllegalStateException("bad zip: truncated value in extra field");
            }
            // The field is buffered whole, so what the block reads is counted by the buffer's size.
            try {
                input.source.require(dataSize);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            long buffered = input.source.getBuffer().size();
            block.combine(headerId, dataSize);
            long unread = dataSize - (buffered - input.source.getBuffer().size());
            if (unread < 0) {
                throw new IllegalStateException("bad zip: unsupported extra field " + headerId);
            }
            input.skip(unread);
            remaining -= dataSize;
        }
    }
}
