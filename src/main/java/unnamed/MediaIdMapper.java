package unnamed;

/** A media item's id, read back as the key of the book that it plays. */
public final class MediaIdMapper {
    private MediaIdMapper() {
    }

    public static SessionKey toSessionKey(String bookId) {
        return new SessionKey(bookId);
    }
}
