package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for the executor of a session's tasks: the session's own. */
public final class HostExecutor implements Executor {
    public final SessionHost host;
    public final int kind;

    public HostExecutor(SessionHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable task) {
        host.executor.execute(task);
    }
}
