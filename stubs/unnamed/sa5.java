package unnamed;

/** Stand-in for Compose foundation's WindowInsets: a, b the top and bottom, c, d the left and right. */
public interface sa5 {
    int a(zv0 density);

    int b(zv0 density);

    int c(zv0 density, LayoutDirection layoutDirection);

    int d(zv0 density, LayoutDirection layoutDirection);
}
