package unnamed;

/** Stand-in for Compose UI's Shape, which the stand-in does not draw. */
public interface ShapeSpec {
}
