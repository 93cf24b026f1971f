package unnamed;

import com.google.common.base.Supplier;
import java.util.concurrent.Executors;

/** Stand-in for Media3's default bitmap-loading executor (kind 0): one background thread. */
public final class ExecutorFactory implements Supplier<TaskExecutor> {
    public final int kind;

    public ExecutorFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Each call builds a new executor; Media3 memoizes one.
     */
    @Override
    public TaskExecutor get() {
        return new TaskExecutor(Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "BitmapLoader");
            thread.setDaemon(true);
            return thread;
        }));
    }
}
