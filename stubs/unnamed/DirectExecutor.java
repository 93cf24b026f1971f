package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for Guava's MoreExecutors.directExecutor(): runs each task on the calling thread. */
public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
