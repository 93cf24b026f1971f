package unnamed;

/** Stand-in for emoji2's MetadataRepoLoaderCallback. */
public interface LoadCallback {
    void onLoaded(Object metadata);

    void onFailed(Throwable failure);
}
