package unnamed;

/** Where a book's files are (its folder or file, as a document uri), and the book whose cover it gives. */
public final class CoverTarget {
    public final String uri;
    public final String bookId;

    public CoverTarget(String uri, String bookId) {
        this.uri = uri;
        this.bookId = bookId;
    }
}
