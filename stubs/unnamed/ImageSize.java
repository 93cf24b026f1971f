package unnamed;

import java.util.Objects;

/** Stand-in for Coil's Size: a width and a height, each a Dimension. */
public final class ImageSize {
    /** Coil's Size.ORIGINAL: undefined on both sides, so the image keeps its own size. */
    public static final ImageSize ORIGINAL = new ImageSize(SizeDimensions.UNDEFINED, SizeDimensions.UNDEFINED);
    public final SizeValue width;
    public final SizeValue height;

    public ImageSize(SizeValue width, SizeValue height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImageSize && Objects.equals(width, ((ImageSize) other).width)
                && Objects.equals(height, ((ImageSize) other).height);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(width) * 31 + Objects.hashCode(height);
    }
}
