package unnamed;

import android.graphics.Color;

/** Stand-in for Compose and Material3 helpers that the first commit calls FlowCombiner. */
public final class FlowCombiner {
    private FlowCombiner() {
    }

    /** Log.e with the failure. */
    public static void error(String tag, String message, Throwable throwable) {
        android.util.Log.e(tag, message, throwable);
    }

    /** Modifier.layout: the block measures and places the node. */
    /** Compose foundation's clickable, as some files name it. */
    public static UiModifier clickable(UiModifier modifier, boolean disabled, Object interactionSource, CompletionCallback onClick, int defaults) {
        return modifier.then(new ClickElement(true, null, onClick));
    }

    /** android.util.Log.w, as the media library's warnings call it. */
    public static void warn(String tag, String message) {
        android.util.Log.w(tag, message);
    }

    /** Compose UI's pointer-input modifier; the stand-in's views do their own hit testing. */
    public static FlowOperator withInput(FlowOperator modifier, FetchStep handler) {
        return modifier;
    }

    /** Compose's CompositionLocalProvider. */
    public static void provideLocals(ProvidedValue provided, Object content, ComposerHandle composer, int changed) {
        LocalProviders.provide(provided, content, composer, changed);
    }

    public static FlowOperator attach(FlowOperator modifier, FetchStep measure) {
        return modifier.then((FlowOperator) new LayoutElement(measure));
    }

    /** kotlin's roundToInt, as DispatchFunction names it. */
    public static int roundToInt(float value) {
        return Math.round(value);
    }

    /** Compose's Size.toIntSize: each float rounded, packed as two ints. */
    public static long toIntSize(long size) {
        int width = Math.round(PackedSize.width(size));
        int height = Math.round(PackedSize.height(size));
        return ((long) width << 32) | (height & 0xffffffffL);
    }

    // Material3's switch tokens: the colour roles of each part and state, the disabled opacities,
    // the handle and track sizes (not laid out by the stand-in) and shapes.
    public static final ColorToken enabledOnThumbKey = ColorToken.ON_PRIMARY;
    public static final ColorToken enabledOnTrackKey = ColorToken.PRIMARY;
    public static final ColorToken enabledOnAccentKey = ColorToken.ON_PRIMARY_CONTAINER;
    public static final ColorToken enabledOffThumbKey = ColorToken.OUTLINE;
    public static final ColorToken enabledOffTrackKey = ColorToken.SURFACE_CONTAINER_HIGHEST;
    public static final ColorToken enabledOffBorderKey = ColorToken.OUTLINE;
    public static final ColorToken enabledOffAccentKey = ColorToken.SURFACE_CONTAINER_HIGHEST;
    public static final ColorToken disabledOnThumbKey = ColorToken.SURFACE;
    public static final ColorToken disabledOnTrackKey = ColorToken.ON_SURFACE;
    public static final ColorToken disabledOnAccentKey = ColorToken.ON_SURFACE;
    public static final ColorToken disabledOffThumbKey = ColorToken.ON_SURFACE;
    public static final ColorToken disabledOffTrackKey = ColorToken.SURFACE_CONTAINER_HIGHEST;
    public static final ColorToken disabledOffBorderKey = ColorToken.ON_SURFACE;
    public static final ColorToken disabledOffAccentKey = ColorToken.SURFACE_CONTAINER_HIGHEST;
    public static final float disabledOnThumbAlpha = 1.0f;
    public static final float disabledOnAccentAlpha = 0.38f;
    public static final float disabledOffThumbAlpha = 0.38f;
    public static final float disabledOffAccentAlpha = 0.38f;
    public static final float disabledTrackAlpha = 0.12f;
    public static final float minDimension = 16f;
    public static final float mediumDimension = 24f;
    /** The switch's width (Material3's track, 52 dp); maxDimension is its height. */
    public static final float innerPadding = 52f;
    public static final float maxDimension = 32f;
    public static final float trackBorderWidth = 2f;
    public static final float stateLayerSize = 40f;
    public static final SurfaceShape thumbShapeKey = SurfaceShape.FULL;
    public static final SurfaceShape trackShapeKey = SurfaceShape.FULL;

    /** Compose's Color.compositeOver: the colour drawn over the background, opaque where the background is. */
    public static long blendOver(long color, long background) {
        int top = ColorKt.toArgb(color);
        int bottom = ColorKt.toArgb(background);
        float alpha = Color.alpha(top) / 255f;
        float bottomAlpha = Color.alpha(bottom) / 255f;
        float outAlpha = alpha + bottomAlpha * (1 - alpha);
        int argb = Math.round(outAlpha * 255) << 24;
        for (int shift = 0; shift <= 16; shift += 8) {
            float channel = outAlpha == 0f ? 0f
                    : (((top >> shift) & 255) * alpha + ((bottom >> shift) & 255) * bottomAlpha * (1 - alpha)) / outAlpha;
            argb |= Math.round(channel) << shift;
        }
        return ColorKt.Color(argb & 0xffffffffL);
    }

    /** Compose's Color(argb) as its packed value. */
    public static long packColor(int argb) {
        return ColorKt.Color(argb);
    }
}
