package unnamed;

/** How the library shows its books. */
public enum LayoutMode {
    List,
    Grid
}
