package unnamed;

/** Stand-in for Media3's VideoSize; an audiobook has no video, so it is unknown (0 by 0). */
public final class VideoDimensions {
    public static final VideoDimensions UNKNOWN = new VideoDimensions(0, 0);
    public final int width;
    public final int height;

    public VideoDimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
