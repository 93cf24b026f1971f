package unnamed;

import java.util.Map;

/** The owner of a stored map of values that a loader keeps current: its store, and where the values go. */
public interface FetchOwner {
    TimerDelegate getStore();

    void setCache(Map cache);
}
