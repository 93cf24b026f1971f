package unnamed;

import java.util.Objects;

/** Stand-in for Coil's Size: a width and a height, each a Dimension. */
public final class ImageSize {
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
