package unnamed;

/** Stand-in for okio's Path: its bytes, and its drive letter on Windows-style paths. */
public final class CacheEntry {
    public final ByteSeq bytes;

    public CacheEntry(String path) {
        this.bytes = ByteSeq.of(path);
    }

    /** The drive letter of a path such as "C:"; null otherwise. */
    public Character driveLetter() {
        String text = bytes.utf8();
        if (text.length() >= 2 && text.charAt(1) == ':' && Character.isLetter(text.charAt(0))) {
            return text.charAt(0);
        }
        return null;
    }
}
