/*
 * Checks which progress marks CategoryMarkResolver offers for a book and how each mark rewrites
 * the saved chapter and position. Progresses keeps one mutable BookProgress that loadProgress
 * returns and saveProgress replaces, so each performAction is seen by the next availableActions
 * call and by the assertions. run calls the suspending functions inside runBlocking and hands them
 * the coroutine's continuation.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A book's menu: marking it not started, current or completed moves its progress. */
@RunWith(RobolectricTestRunner.class)
public class BookActionsTest {
    private static final ChapterId INTRO = new ChapterId("file:///book/01.mp3");
    private static final ChapterId END = new ChapterId("file:///book/02.mp3");

    private static final class Progresses implements BookProgressRepository {
        /**
         * The starting state is 30 000 ms into END, whose length is 90 000. The first assertion
         * shows that a book at this point is offered the not-started and completed marks.
         */
        BookProgress progress = new BookProgress(new BookRef("book-1"),
                Arrays.asList(new ChapterProgress(INTRO, 60_000L), new ChapterProgress(END, 90_000L)), END, 30_000L);

        @Override
        public Object loadProgress(BookRef book, Continuation completion) {
            // The value is returned without suspending, so the Kotlin caller takes it as the
            // result.
            return progress;
        }

        @Override
        public Object saveProgress(BookRef book, ProgressUpdate update, Continuation completion) {
            // Only the chapter and position come from the update, and the chapter lengths are
            // kept. The later assertions depend on INTRO staying 60 000 and END staying 90 000.
            progress = new BookProgress(book, progress.getChapters(), update.getChapter(), update.getPosition());
            return Unit.INSTANCE;
        }
    }

    private static Object run(kotlin.jvm.functions.Function1<Continuation, Object> call) throws InterruptedException {
        // The continuation passed to the lambda is the one runBlocking's coroutine supplies.
        // runBlocking returns whatever the suspending call finally produced.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke((Continuation) continuation));
    }

    @Test
    public void markingABookMovesItsProgressAndChangesTheOfferedMarks() throws Exception {
        Progresses progresses = new Progresses();
        CategoryMarkResolver marks = new CategoryMarkResolver(0, progresses);
        BookRef book = new BookRef("book-1");
        assertEquals(Arrays.asList(BookAction.BookCategoryMarkAsNotStarted, BookAction.BookCategoryMarkAsCompleted),
                run(c -> marks.availableActions(book, c)));
        run(c -> marks.performAction(book, BookAction.BookCategoryMarkAsCompleted, c));
        assertEquals(ProgressStates.Completed, ProgressStates.stateOf(progresses.progress));
        // Completing puts the position at 90 000, the full length of the last chapter, END.
        assertEquals(90_000L, progresses.progress.getPosition());
        assertEquals(Arrays.asList(BookAction.BookCategoryMarkAsCurrent, BookAction.BookCategoryMarkAsNotStarted),
                run(c -> marks.availableActions(book, c)));
        run(c -> marks.performAction(book, BookAction.BookCategoryMarkAsNotStarted, c));
        assertEquals(ProgressStates.NotStarted, ProgressStates.stateOf(progresses.progress));
        run(c -> marks.performAction(book, BookAction.BookCategoryMarkAsCurrent, c));
        // Marking a not-started book as current moves it to 1 ms into the first chapter, INTRO,
        // and keeps the chapter list.
        assertEquals(new BookProgress(book, progresses.progress.getChapters(), INTRO, 1L), progresses.progress);
        // A first chapter longer than the last is no completed book past the last one's length.
        progresses.progress = new BookProgress(book, Arrays.asList(new ChapterProgress(INTRO, 60_000L), new ChapterProgress(END, 20_000L)), INTRO, 30_000L);
        // The offers are the same as at the start, so 30 000 ms into INTRO still counts as in
        // progress.
        assertEquals(Arrays.asList(BookAction.BookCategoryMarkAsNotStarted, BookAction.BookCategoryMarkAsCompleted),
                run(c -> marks.availableActions(book, c)));
    }
}
