package voice.core.data.repo.internals;

import java.util.List;
import kotlin.coroutines.Continuation;

/** The DAO of the books' chapters in AppDb; its queries come with the database's implementation. */
public interface ChapterDao {
    /** The chapters of the given ids, each with its marks (a suspending query). */
    Object chapters(List ids, Continuation continuation);

    /** Writes the chapter, replacing one of the same id (a suspending query). */
    Object insertChapter(unnamed.Chapter chapter, Continuation continuation);
}
