package voice.core.data.repo.internals;

import kotlin.coroutines.Continuation;

/** The DAO of the recent library searches in AppDb; its queries come with the database's implementation. */
public interface RecentSearchDao {
    /** The searched queries, the latest first (a suspending query). */
    Object recentSearches(Continuation continuation);

    /** Keeps the query as the latest search (a suspending query). */
    Object addSearch(String query, Continuation continuation);
}
