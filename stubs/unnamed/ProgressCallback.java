package unnamed;

/** Stand-in for the callback that an animation tells of each value it passes. */
public interface ProgressCallback {
    void onProgress(float value);
}
