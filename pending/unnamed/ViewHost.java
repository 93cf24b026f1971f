package unnamed;

public interface ViewHost {
    /**
     * Shared placeholder sink that implementations may return instead of null.
     */
    public static final PlaceholderSink EMPTY = new PlaceholderSink();

    void bind(p34 map);

    void dispose();

    TrackSink measure(int width, int height);
}
