package unnamed;

/** Stand-in for emoji2's MetadataRepoLoaderCallback. */
public interface LoadCallback {
    void onFailed(Throwable failure);
}
