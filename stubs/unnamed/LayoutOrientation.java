package unnamed;

/** Stand-in for the layout direction that a layer draws in. */
public interface LayoutOrientation {
}
