package unnamed;

/** Stand-in for Material3's MaterialTheme values, as the composition local holds them: the colour scheme and text styles. */
public final class ThemeValues {
    public final ColorPalette colors;
    public final TextStyles text = new TextStyles();

    public ThemeValues(ColorPalette colors) {
        this.colors = colors;
    }

    /** Material3's Typography; the stand-in keeps no typography detail, so each style is the default one. */
    public static final class TextStyles {
        public final Object body = null;
        public final Object bodySmall = null;
        public final Object titleStyle = null;
        public final Object bodyStyle = null;
    }
}
