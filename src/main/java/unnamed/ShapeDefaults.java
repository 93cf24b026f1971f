package unnamed;

public abstract class ShapeDefaults {
    public static final CornerSizeGroup CircleCorner;

    static {
        // 50 percent on every corner turns a square into a circle.
        CornerSizePercent cornerSizePercent = new CornerSizePercent(50.0f);
        CircleCorner = new CornerSizeGroup(cornerSizePercent, cornerSizePercent, cornerSizePercent, cornerSizePercent);
    }

    /**
     * Every corner gets the same absolute size, given in f.
     */
    public static final CornerSizeGroup cornerSizeOf(float f) {
        CornerSizeAbsolute cornerSizeAbsolute = new CornerSizeAbsolute(f);
        return new CornerSizeGroup(cornerSizeAbsolute, cornerSizeAbsolute, cornerSizeAbsolute, cornerSizeAbsolute);
    }
}
