package voice.core.data.repo.internals;

import java.util.List;
import kotlin.coroutines.Continuation;

/** The DAO of the bookmarks in AppDb; its queries come with the database's implementation. */
public interface BookmarkDao {
    /** The bookmarks set in the chapters of the given ids (a suspending query). */
    Object findBookmarksByChapterIds(List ids, Continuation continuation);

    /** Writes the bookmark, replacing one of the same id (a suspending query). */
    Object addBookmark(unnamed.Bookmark bookmark, Continuation continuation);

    /** Deletes the bookmarks of the given ids (a suspending query). */
    Object deleteBookmarks(List ids, Continuation continuation);
}
