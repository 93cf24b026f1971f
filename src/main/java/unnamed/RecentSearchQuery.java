package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import voice.core.data.repo.internals.RecentSearchDao;

/** AppDb's recent-search DAO: the recentSearches table, one row per query, a search again moving it to the end. */
public final class RecentSearchQuery implements RecentSearchDao {
    public final RoomDatabase database;

    public RecentSearchQuery(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
    }

    @Override
    public Object recentSearches(Continuation continuation) {
        return RoomSuspend.perform(continuation, connection -> {
            ArrayList<String> queries = new ArrayList<>();
            try (SqlStatement statement = ((DbConnection) connection).prepare("SELECT query FROM recentSearches ORDER BY rowid DESC")) {
                while (statement.moveNext()) {
                    queries.add(statement.getText(0));
                }
            }
            return queries;
        }, this.database, true, false);
    }

    @Override
    public Object addSearch(String query, Continuation continuation) {
        return RoomSuspend.perform(continuation, connection -> {
            // A replaced row is written anew, with the next rowid.
            try (SqlStatement statement = ((DbConnection) connection).prepare("INSERT OR REPLACE INTO recentSearches (query) VALUES (?)")) {
                statement.bindText(query, 1);
                statement.step();
            }
            return kotlin.Unit.INSTANCE;
        }, this.database, false, true);
    }
}
