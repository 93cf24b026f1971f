package unnamed;

/**
 * Stand-in for the scroll logic behind a reading position: runWithPriority runs a block under the
 * scroll mutex, applyDelta scrolls by a delta (as a fling when the flag is true). The library
 * hands it in; each suspends until done.
 */
public interface PositionDirector {
    Object runWithPriority(ImageTarget priority, Object block, Object continuation);

    Object applyDelta(long delta, boolean fling, Object continuation);
}
