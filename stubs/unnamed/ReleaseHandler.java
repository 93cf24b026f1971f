package unnamed;

/**
 * Stand-in for Media3's retriever release step (kind 20): once the pending requests are done, the
 * retriever's task leaves the shared queue and lets the next one run.
 */
public final class ReleaseHandler implements Runnable {
    public final int kind;
    private final ImageRetriever retriever;

    public ReleaseHandler(int kind, ImageRetriever retriever) {
        this.kind = kind;
        this.retriever = retriever;
    }

    @Override
    public void run() {
        RequestTask task;
        synchronized (retriever.lock) {
            task = retriever.activeRequest;
            retriever.activeRequest = null;
        }
        if (task != null) {
            RequestTask.QUEUE.finish(task);
        }
    }
}
