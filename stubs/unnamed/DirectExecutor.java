package unnamed;

import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

/**
 * Stand-in name: Guava's MoreExecutors.directExecutor(), which runs each task on the calling
 * thread; its callers take this enum's INSTANCE, so the name stays and the work is Guava's.
 */
public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        MoreExecutors.directExecutor().execute(command);
    }
}
