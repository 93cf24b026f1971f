package unnamed;

/** Stand-in for a request waiting in a queue, with the step it runs. */
public final class QueuedRequest {
    public final RequestQueue queue;
    public final FetchStep step;

    public QueuedRequest(RequestQueue queue, FetchStep step) {
        this.queue = queue;
        this.step = step;
    }
}
