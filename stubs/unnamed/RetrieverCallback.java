package unnamed;

/** Stand-in for Media3's retriever callback: the prepared result, or the failure, completes its current future. */
public final class RetrieverCallback {
    private final ImageRetriever retriever;

    public RetrieverCallback(ImageRetriever retriever) {
        this.retriever = retriever;
    }

    public void onRetrieved(Object result) {
        retriever.current.set(result);
    }

    public void onFailed(Throwable failure) {
        retriever.current.setException(failure);
    }
}
