/*
 * Wraps a pixel count that must be above zero. Equality, hash code and text all come from that
 * count alone: PixelSize(24) prints 24 and equals any other PixelSize(24).
 */
package unnamed;

/**
 * A size given as an exact number of pixels.
 */
public final class PixelSize extends SizeValue {

    public final int pixels;

    public PixelSize(int pixels) {
        this.pixels = pixels;
        // Zero or negative counts fail through ErrorUtils.fail.
        if (pixels <= 0) {
            ErrorUtils.fail("px must be > 0.");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PixelSize)) {
            return false;
        }
        int otherPixels = ((PixelSize) other).pixels;
        return pixels == otherPixels;
    }

    @Override
    public final int hashCode() {
        return pixels;
    }

    @Override
    public final String toString() {
        return String.valueOf(pixels);
    }
}
