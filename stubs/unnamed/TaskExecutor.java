package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/** Stand-in for Guava's ListeningExecutorService as Media3 uses it (a task's future result), and an executor as Room's builder takes it. */
public final class TaskExecutor implements java.util.concurrent.Executor {
    private final ExecutorService executor;

    public TaskExecutor(ExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }

    public PendingResult submit(Callable<?> task) {
        PendingResult result = new PendingResult();
        executor.execute(() -> {
            try {
                result.set(task.call());
            } catch (Throwable failure) {
                result.setException(failure);
            }
        });
        return result;
    }
}
