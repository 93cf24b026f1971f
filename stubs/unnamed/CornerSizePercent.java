package unnamed;

/** Stand-in for Compose foundation's CornerSize in percent of the shape's shorter side. */
public final class CornerSizePercent implements CornerSize {
    public final float percent;

    public CornerSizePercent(float percent) {
        this.percent = percent;
    }

    @Override
    public float toPx(float shortestSide) {
        return shortestSide * percent / 100f;
    }
}
