package unnamed;

public abstract class ShapeDefaults2 {

    public static final SpringSpec defaultSpring = SpringFactory.create(0f, 0f, null, 7);

    /**
     * Bounds takes min and max from the Extent of the packed size and keeps the Extent itself.
     */
    public static final Bounds createShape(final long size) {
        final Extent bounds = new Extent(FlowCombiner.toIntSize(size));
        return new Bounds(bounds.min, bounds.max, bounds);
    }
}
