package unnamed;

/** A book found by the search, as the search results show it. */
public final class SearchItem {
    public final String bookId;
    public final String name;
    public final String author;

    public SearchItem(String bookId, String name, String author) {
        this.bookId = bookId;
        this.name = name;
        this.author = author;
    }
}
