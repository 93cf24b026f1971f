package unnamed;

public abstract class ShapeDefaults2 {

    public static final SpringSpec defaultSpring = SpringFactory.create(0f, 0f, null, 7);

    /**
     * SizeBounds takes min and max from the Extent of the packed size and keeps the Extent itself.
     */
    public static final SizeBounds createShape(final long size) {
        final Extent bounds = new Extent(FlowCombiner.toIntSize(size));
        return new SizeBounds(bounds.min, bounds.max, bounds);
    }
}
