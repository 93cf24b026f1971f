package unnamed;

/** Stand-in for a deferred seen read-only: the same value, without the means to complete it. */
public final class ReadOnlyHolder implements ControllerHolder {
    private final CompletableHolder holder;

    public ReadOnlyHolder(CompletableHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean isDone() {
        return holder.isDone();
    }

    @Override
    public Object get() {
        return holder.get();
    }

    @Override
    public Object await(Object continuation) {
        return holder.await(continuation);
    }
}
