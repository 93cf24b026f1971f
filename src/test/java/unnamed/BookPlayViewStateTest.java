package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;

/** The player screen's state: times are kotlin Durations, and a state needs a positive duration. */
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
}
