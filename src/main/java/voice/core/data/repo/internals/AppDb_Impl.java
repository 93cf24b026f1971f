package voice.core.data.repo.internals;

import unnamed.BookSearchQuery;
import unnamed.BookmarkQuery;
import unnamed.ChapterQuery;
import unnamed.OpenHelper;
import unnamed.RecentSearchQuery;
import unnamed.WritableDatabase;

/** AppDb as Room generates it: the schema of the current version, and one DAO of each kind. */
public final class AppDb_Impl extends AppDb {
    private BookmarkQuery bookmarks;
    private ChapterQuery chapters;
    private final BookContentDao bookContents = new BookContentDao() {
    };
    private RecentSearchQuery recentSearches;
    private BookSearchQuery bookSearch;

    @Override
    public OpenHelper createOpenHelper() {
        // The version follows the last of the object graph's migrations (StaticProviders).
        return new OpenHelper(28) {
            @Override
            public void createAllTables(WritableDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `bookmark2` (`bookId` TEXT NOT NULL, `chapterId` TEXT NOT NULL, `title` TEXT,"
                        + " `time` INTEGER NOT NULL, `addedAt` TEXT NOT NULL, `setBySleepTimer` INTEGER NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `chapters` (`id` TEXT NOT NULL, `name` TEXT, `duration` INTEGER NOT NULL,"
                        + " `fileLastModified` TEXT NOT NULL, `fileSize` INTEGER NOT NULL, `markData` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `recentSearches` (`query` TEXT NOT NULL, PRIMARY KEY(`query`))");
                // The id is kept, not searched: only names and authors match, in any case and with or without a single accent that Unicode takes apart from its Latin letter (unicode61; not two, as Vietnamese ế has, nor a stroke, as Ł has).
                db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `bookSearch` USING fts4(`bookId`, `name`, `author`, notindexed=bookId, tokenize=unicode61)");
            }
        };
    }

    @Override
    public synchronized BookmarkDao bookmarkDao() {
        if (bookmarks == null) {
            bookmarks = new BookmarkQuery(this);
        }
        return bookmarks;
    }

    @Override
    public synchronized ChapterDao chapterDao() {
        if (chapters == null) {
            chapters = new ChapterQuery(this);
        }
        return chapters;
    }

    @Override
    public BookContentDao bookContentDao() {
        return bookContents;
    }

    @Override
    public synchronized RecentSearchDao recentSearchDao() {
        if (recentSearches == null) {
            recentSearches = new RecentSearchQuery(this);
        }
        return recentSearches;
    }

    @Override
    public synchronized BookSearchQuery searchDao() {
        if (bookSearch == null) {
            bookSearch = new BookSearchQuery(this);
        }
        return bookSearch;
    }
}
