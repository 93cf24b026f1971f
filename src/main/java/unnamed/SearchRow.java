package unnamed;

/** A full-text search hit: the id of the book whose text matched. */
public final class SearchRow {
    public final String bookId;

    public SearchRow(String bookId) {
        this.bookId = bookId;
    }
}
