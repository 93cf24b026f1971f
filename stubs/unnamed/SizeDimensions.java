package unnamed;

/** Stand-in for Coil's Dimension.Undefined: no size along that side. */
public final class SizeDimensions extends SizeValue {
    public static final SizeDimensions UNDEFINED = new SizeDimensions();

    private SizeDimensions() {
    }

    @Override
    public String toString() {
        return "Undefined";
    }
}
