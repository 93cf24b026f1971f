package unnamed;

/**
 * Stand-in for Material3's MaterialTheme values, as the composition local holds them: the colour
 * scheme, text styles, shapes and motion scheme.
 */
public final class ThemeValues {
    public final ColorPalette colors;
    public final TextStyles text;
    public final ShapeSet shapes;
    public final Object motion;

    public ThemeValues(ColorPalette colors) {
        this(colors, new TextStyles(), new ShapeSet(), MotionDefaults.INSTANCE);
    }

    public ThemeValues(ColorPalette colors, TextStyles text, ShapeSet shapes, Object motion) {
        this.colors = colors;
        this.text = text;
        this.shapes = shapes;
        this.motion = motion;
    }

    /** Material3's Typography; the stand-in keeps no typography detail, so each style is the default one. */
    public static final class TextStyles {
        public final Object body = null;
        public final Object bodySmall = null;
        public final Object titleStyle = null;
        public final Object bodyStyle = null;
    }
}
