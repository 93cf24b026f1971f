package unnamed;

/** Stand-in for Material3's Typography: the text styles that the screens ask for. */
public final class TypographySet {
    public final TextStyleRef body = new TextStyleRef("bodyMedium", 400);
    public final TextStyleRef bodyStyle = body;
    public final TextStyleRef titleStyle = new TextStyleRef("titleLarge", 400);
}
