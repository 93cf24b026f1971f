package unnamed;

/** An stts entry: count samples that each last delta time-scale units. */
public final class SampleRun {
    public final long count;
    public final long delta;

    public SampleRun(long count, long delta) {
        this.count = count;
        this.delta = delta;
    }
}
