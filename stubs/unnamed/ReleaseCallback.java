package unnamed;

/** Stand-in for the runnable that Media3's retriever gives a combiner: runs its release handler. */
public final class ReleaseCallback implements Runnable {
    private final ReleaseHandler handler;

    public ReleaseCallback(ReleaseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.run();
    }
}
