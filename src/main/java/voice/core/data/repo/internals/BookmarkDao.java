package voice.core.data.repo.internals;

/** The DAO of the bookmarks in AppDb; its queries come with the database's implementation. */
public interface BookmarkDao {
}
