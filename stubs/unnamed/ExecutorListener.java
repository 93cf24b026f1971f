package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for a listener whose calls are handed to an executor. */
public final class ExecutorListener implements Listener {
    private final Executor executor;
    private final Listener listener;

    public ExecutorListener(Executor executor, Listener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void addTarget(Target target) {
        executor.execute(() -> listener.addTarget(target));
    }

    @Override
    public void removeTarget(Target target) {
        executor.execute(() -> listener.removeTarget(target));
    }
}
