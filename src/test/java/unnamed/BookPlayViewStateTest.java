package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;

/** The screens' states: the player's times are kotlin Durations; the library starts empty and loading. */
public class BookPlayViewStateTest {
    private static final long SECOND = 1_000_000_000L << 1;

    private static BookPlayViewState state(long played, long duration) {
        return new BookPlayViewState("Chapter 1", true, "Book", false, null, 0, played, duration, true, null, false,
                Arrays.asList("Chapter 1"), 0, false);
    }

    @Test
    public void equalStatesMatchAndTimesPrintAsDurations() {
        assertEquals(state(30 * SECOND, 90 * SECOND), state(30 * SECOND, 90 * SECOND));
        assertEquals(state(30 * SECOND, 90 * SECOND).hashCode(), state(30 * SECOND, 90 * SECOND).hashCode());
        assertTrue(state(30 * SECOND, 90 * SECOND).toString().contains("playedTime=30s, duration=1m 30s, playing=true"));
        assertThrows(IllegalArgumentException.class, () -> state(0, 0));
    }

    @Test
    public void theLibraryStartsEmptyAndLoadingInAList() {
        BookOverviewViewState start = BookOverviewViewState.DEFAULT;
        BookOverviewViewState same = new BookOverviewViewState(java.util.Collections.emptyMap(), LayoutMode.List, null, false, false, true,
                false, new EmptySearch(java.util.Collections.emptyList(), java.util.Collections.emptyList(), ""), false, true, null);
        assertEquals(same, start);
        assertEquals(same.hashCode(), start.hashCode());
        assertTrue(start.isLoading && start.showFolderPickerIcon && start.books.isEmpty());
    }
}
