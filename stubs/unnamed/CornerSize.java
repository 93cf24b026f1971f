package unnamed;

/** Stand-in for Compose foundation's CornerSize: a corner's radius for a shape's size. */
public interface CornerSize {
    float toPx(float shortestSide);
}
