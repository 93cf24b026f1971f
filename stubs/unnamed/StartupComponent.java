package unnamed;

/** Stand-in for emoji2's MetadataRepoLoader: loads the emoji data and tells the callback. */
public interface StartupComponent {
    void initialize(LoadCallback loader);
}
