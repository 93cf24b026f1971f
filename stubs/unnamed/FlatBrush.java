package unnamed;

/** Stand-in for Compose UI's SolidColor brush. */
public final class FlatBrush {
    public final long color;

    public FlatBrush(long color) {
        this.color = color;
    }
}
