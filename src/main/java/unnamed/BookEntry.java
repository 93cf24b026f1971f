package unnamed;

/** A book as playback loads it: its key and where its audio is. */
public final class BookEntry {
    public final SessionKey key;
    public final String uri;

    public BookEntry(SessionKey key, String uri) {
        this.key = key;
        this.uri = uri;
    }
}
