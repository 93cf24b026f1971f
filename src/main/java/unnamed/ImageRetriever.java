/*
 * Hands out futures for image requests that all wait on one shared RequestTask, started on first
 * demand. Every field is read and written under lock. acquireNewRequest starts the task if needed,
 * records a new ResultFuture in pendingRequests and links it to current through a listener. close
 * marks the retriever released once and passes a copy of the pending futures to a FutureCombiner
 * with a ReleaseHandler callback.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.ArrayList;

public final class ImageRetriever implements AutoCloseable {
    public ResultFuture current;
    public final HandlerFactory executor;
    public final ImageTransformation retrieverFactory;
    public final ImageRequestFactory requestFactory;
    public final Object lock = new Object();
    public final ArrayList pendingRequests = new ArrayList();
    public RequestTask activeRequest = null;
    public boolean released = false;

    public ImageRetriever(ImageTransformation imageTransformation, ImageRequestFactory imageRequestFactory, HandlerFactory handlerFactory) {
        this.retrieverFactory = imageTransformation;
        this.requestFactory = imageRequestFactory;
        this.executor = handlerFactory;
    }

    public final ImageFuture acquireNewRequest() {
        synchronized (this.lock) {
            // After close, callers get a future that has already failed instead of an exception
            // thrown here.
            if (this.released) {
                IllegalStateException illegalStateException = new IllegalStateException("Retriever is released.");
                PendingResult pendingResult = new PendingResult();
                pendingResult.setException(illegalStateException);
                return pendingResult;
            }
            // Must run before current is read below, since startTask is what makes current
            // non-null on the first call.
            startTask();
            ResultFuture resultFuture = new ResultFuture();
            this.pendingRequests.add(resultFuture);
            ResultFuture resultFuture2 = this.current;
            ResultCallback resultCallback = new ResultCallback(resultFuture, 1);
            // Every request hangs off the same current future, so all of them are settled by the
            // single shared task.
            resultFuture2.addListener(new DispatchStep(0, resultFuture2, resultCallback), DirectExecutor.INSTANCE);
            return resultFuture;
        }
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        synchronized (this.lock) {
            // A second close does nothing, so release work is queued only once.
            if (this.released) {
                return;
            }
            this.released = true;
            ArrayList arrayList = this.pendingRequests;
            // Copied while the lock is held, so the combiner works on a fixed list.
            ImmutableList futures = ImmutableList.copyOf(arrayList);
            ReleaseHandler releaseHandler = new ReleaseHandler(20, this);
            new FutureCombiner(futures, new ReleaseCallback(releaseHandler));
        }
    }

    /**
     * Called only from acquireNewRequest while lock is held. current is never cleared here, so
     * each retriever starts at most one RequestTask.
     */
    public final void startTask() {
        if (this.current != null) {
            return;
        }
        this.current = new ResultFuture();
        RequestTask requestTask = new RequestTask(this.requestFactory, this.retrieverFactory, this.executor, new RetrieverCallback(this), new RetrieverCallback(this));
        this.activeRequest = requestTask;
        TaskQueue taskQueue = RequestTask.QUEUE;
        // The shared queue has its own lock, taken inside this.lock; the task is appended and then
        // the queue is asked to run its next task.
        synchronized (taskQueue) {
            taskQueue.tasks.addLast(requestTask);
            taskQueue.runNext();
        }
    }
}
