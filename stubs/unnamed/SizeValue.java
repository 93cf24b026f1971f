package unnamed;

/** Stand-in for Coil's Dimension: a size, in pixels or undefined. */
public abstract class SizeValue {
}
