package voice.core.data.repo.internals;

/** The DAO of the recent library searches in AppDb; its queries come with the database's implementation. */
public interface RecentSearchDao {
}
