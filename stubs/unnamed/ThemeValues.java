package unnamed;

/** Stand-in for Material3's MaterialTheme values in composition: the colour scheme and the typography. */
public final class ThemeValues {
    public final mb0 colorScheme;
    public final TypographySet text;
    public final TypographySet typography;

    public ThemeValues(mb0 colorScheme, TypographySet typography) {
        this.colorScheme = colorScheme;
        this.text = typography;
        this.typography = typography;
    }
}
