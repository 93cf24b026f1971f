package unnamed;

/** A new sleep-timer duration (a raw duration) for the timer's store. */
public final class DurationUpdate {
    public final long duration;

    public DurationUpdate(long duration) {
        this.duration = duration;
    }
}
