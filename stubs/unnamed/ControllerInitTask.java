package unnamed;

/** Stand-in for Media3's controller initialisation (kind 0): the controller connects and completes its future. */
public final class ControllerInitTask implements Runnable {
    private final SettableControllerFuture future;
    private final MediaControllerSession session;
    public final int kind;

    public ControllerInitTask(SettableControllerFuture future, MediaControllerSession session, int kind) {
        this.future = future;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            session.connect();
            future.set(session);
        } catch (RuntimeException failed) {
            future.setException(failed);
        }
    }
}
