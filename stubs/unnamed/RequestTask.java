package unnamed;

import android.os.HandlerThread;

/**
 * Stand-in for Media3's metadata retrieval of one item: on the shared retriever thread it asks the
 * source factory to read the item and tells the result or the failure to its callbacks.
 */
public final class RequestTask {
    public static final TaskQueue QUEUE = new TaskQueue();
    private static Dispatcher worker;
    private final ImageRequestFactory requestFactory;
    private final ImageTransformation item;
    private final HandlerFactory clock;
    private final RetrieverCallback onResult;
    private final RetrieverCallback onError;

    public RequestTask(ImageRequestFactory requestFactory, ImageTransformation item, HandlerFactory clock, RetrieverCallback onResult,
            RetrieverCallback onError) {
        this.requestFactory = requestFactory;
        this.item = item;
        this.clock = clock;
        this.onResult = onResult;
        this.onError = onError;
    }

    private static synchronized Dispatcher worker(HandlerFactory clock) {
        if (worker == null) {
            HandlerThread thread = new HandlerThread("ExoPlayer:MetadataRetriever");
            thread.start();
            worker = clock.newHandler(thread.getLooper(), null);
        }
        return worker;
    }

    public void start() {
        worker(clock).post(() -> {
            try {
                onResult.onRetrieved(requestFactory.retrieve(item));
            } catch (Exception failure) {
                onError.onFailed(failure);
            }
        });
    }
}
