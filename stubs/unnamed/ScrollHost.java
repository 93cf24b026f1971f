package unnamed;

/**
 * Stand-in for the list that a scroll moves, as Compose's scrolling logic sees it: its scroll
 * source, its axis and direction, and the dispatch of a delta through its nested scrolling.
 */
public abstract class ScrollHost {
    public Object scrollSource;
    public Object flingSpec;
    public Object flingAxis;

    public abstract long toOffset(float delta);

    public abstract float reverseIfNeeded(float delta);

    public abstract float toFloat(long offset);

    public abstract long dispatchScroll(Object source, long delta, int type);

    /** Flings with the given behaviour along the axis and answers the velocity left over (packed). */
    public abstract long computeFling(Object flingSpec, long velocity, Object flingAxis);
}
