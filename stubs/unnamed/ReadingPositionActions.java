package unnamed;

/** Stand-in for the fling of a reading position: a delta applied as a fling. */
public final class ReadingPositionActions {
    private ReadingPositionActions() {
    }

    public static Object perform(PositionDirector director, long velocity, Object continuation) {
        return director.applyDelta(velocity, true, continuation);
    }
}
