package unnamed;

/** Stand-in for the task that completes a session command's future for a controller (kind 1: success). */
public final class HostTask implements Runnable {
    public final SessionHost host;
    public final ResultFuture future;
    public final ControllerInfo client;
    public final int index;
    public final int kind;

    public HostTask(SessionHost host, ResultFuture future, ControllerInfo client, int index, int kind) {
        this.host = host;
        this.future = future;
        this.client = client;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void run() {
        future.set(CommandResult.withCode(0));
    }
}
