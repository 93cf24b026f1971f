package unnamed;

/**
 * Stand-in name: androidx DataStore, as the first commit calls it: fetch reads its data
 * (suspending), countSource is its version counter.
 */
public interface TimerDelegate {
    Object fetch(Object continuation);

    CountSource countSource();
}
