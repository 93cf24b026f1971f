package unnamed;

/** Stand-in for Compose foundation's CornerSize in dp. */
public final class CornerSizeAbsolute implements CornerSize {
    public final float size;

    public CornerSizeAbsolute(float size) {
        this.size = size;
    }

    @Override
    public float toPx(float shortestSide) {
        return size;
    }
}
