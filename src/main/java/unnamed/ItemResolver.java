package unnamed;

/** Turns a search hit into the book it names, or null when that book is gone. */
public interface ItemResolver {
    SearchItem resolve(SearchRow row);
}
