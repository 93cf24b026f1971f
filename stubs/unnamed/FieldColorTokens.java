package unnamed;

/** Stand-in for Material3's FilledTextFieldTokens: the colour role and opacity of each part of a text field. */
public final class FieldColorTokens {
    public static final ColorToken FOCUS_INPUT_COLOR = ColorToken.ON_SURFACE;
    public static final ColorToken INPUT_COLOR = ColorToken.ON_SURFACE;
    public static final ColorToken DISABLED_INPUT_COLOR = ColorToken.ON_SURFACE;
    public static final float DISABLED_INPUT_OPACITY = 0.38f;
    public static final ColorToken ERROR_INPUT_COLOR = ColorToken.ON_SURFACE;
    /**
     * Only the enabled container colour is kept here; Material3's tokens also give a disabled
     * container colour, OnSurface at 0.04 opacity.
     */
    public static final ColorToken CONTAINER_COLOR = ColorToken.SURFACE_CONTAINER_HIGHEST;
    public static final ColorToken CARET_COLOR = ColorToken.PRIMARY;
    public static final ColorToken ERROR_CARET_COLOR = ColorToken.ERROR;
    public static final ColorToken FOCUS_OUTLINE_COLOR = ColorToken.PRIMARY;
    public static final ColorToken OUTLINE_COLOR = ColorToken.ON_SURFACE_VARIANT;
    public static final ColorToken DISABLED_OUTLINE_COLOR = ColorToken.ON_SURFACE;
    public static final float DISABLED_OUTLINE_OPACITY = 0.38f;
    public static final ColorToken ERROR_OUTLINE_COLOR = ColorToken.ERROR;
    public static final ColorToken FOCUS_LEADING_ICON_COLOR = ColorToken.ON_SURFACE_VARIANT;
    public static final ColorToken LEADING_ICON_COLOR = ColorToken.ON_SURFACE_VARIANT;
    public static final ColorToken DISABLED_LEADING_ICON_COLOR = ColorToken.ON_SURFACE;
    public static final float DISABLED_LEADING_ICON_OPACITY = 0.38f;
    public static final ColorToken ERROR_LEADING_ICON_COLOR = ColorToken.ON_SURFACE_VARIANT;
    public static final ColorToken FOCUS_TRAILING_ICON_COLOR = ColorToken.ON_SURFACE_VARIANT;
    public static final ColorToken TRAILING_ICON_COLOR = ColorToken.ON_SURFACE_VARIANT;
    public static final ColorToken DISABLED_TRAILING_ICON_COLOR = ColorToken.ON_SURFACE;
    public static final float DISABLED_TRAILING_ICON_OPACITY = 0.38f;
    public static final ColorToken ERROR_TRAILING_ICON_COLOR = ColorToken.ERROR;
    public static final ColorToken FOCUS_LABEL_COLOR = ColorToken.PRIMARY;
    public static final ColorToken LABEL_COLOR = ColorToken.ON_SURFACE_VARIANT;
    public static final ColorToken DISABLED_LABEL_COLOR = ColorToken.ON_SURFACE;
    public static final float DISABLED_LABEL_OPACITY = 0.38f;
    public static final ColorToken ERROR_LABEL_COLOR = ColorToken.ERROR;
    public static final ColorToken PLACEHOLDER_COLOR = ColorToken.ON_SURFACE_VARIANT;
    public static final ColorToken FOCUS_SUPPORTING_COLOR = ColorToken.ON_SURFACE_VARIANT;
    public static final ColorToken SUPPORTING_COLOR = ColorToken.ON_SURFACE_VARIANT;
    public static final ColorToken DISABLED_SUPPORTING_COLOR = ColorToken.ON_SURFACE;
    public static final float DISABLED_SUPPORTING_OPACITY = 0.38f;
    public static final ColorToken ERROR_SUPPORTING_COLOR = ColorToken.ERROR;
    public static final ColorToken PREFIX_COLOR = ColorToken.ON_SURFACE_VARIANT;
    public static final ColorToken SUFFIX_COLOR = ColorToken.ON_SURFACE_VARIANT;

    private FieldColorTokens() {
    }
}
