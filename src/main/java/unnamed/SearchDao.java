package unnamed;

import java.util.List;

/** The database's full-text search over books: the rows whose text matches an FTS MATCH expression. */
public interface SearchDao {
    /** The database that the search runs on. */
    WritableDatabase getDatabase();

    List<SearchRow> searchMatching(DbConnection connection, String match);
}
