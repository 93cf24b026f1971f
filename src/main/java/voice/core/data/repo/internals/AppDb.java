package voice.core.data.repo.internals;

/**
 * The program's database "autoBookDB": the books' contents, their chapters, the bookmarks, the
 * recent searches and the book search, each through its DAO. Room's generated implementation comes with the provider
 * that builds it (RoomDatabaseProvider).
 */
public abstract class AppDb extends unnamed.DatabaseBase {
    public abstract BookContentDao bookContentDao();

    public abstract ChapterDao chapterDao();

    public abstract BookmarkDao bookmarkDao();

    public abstract RecentSearchDao recentSearchDao();

    public abstract unnamed.BookSearchQuery searchDao();
}
