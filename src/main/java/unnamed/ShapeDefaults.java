/*
 * Provides corner groups in which all four corners share one size: a static CircleCorner at 50
 * percent, and cornerSizeOf for a given absolute size.
 */
package unnamed;

public abstract class ShapeDefaults {
    public static final CornerSizeGroup CircleCorner;

    static {
        // A single CornerSizePercent instance is shared by all four corners.
        CornerSizePercent cornerSizePercent = new CornerSizePercent(50.0f);
        CircleCorner = new CornerSizeGroup(cornerSizePercent, cornerSizePercent, cornerSizePercent, cornerSizePercent);
    }

    /**
     * Every corner gets the same absolute size.
     */
    public static final CornerSizeGroup cornerSizeOf(float size) {
        CornerSizeAbsolute cornerSizeAbsolute = new CornerSizeAbsolute(size);
        return new CornerSizeGroup(cornerSizeAbsolute, cornerSizeAbsolute, cornerSizeAbsolute, cornerSizeAbsolute);
    }
}
