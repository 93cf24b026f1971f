package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;

/**
 * Stand-in for Coil's decode Options: the context, the bitmap config and colour space asked for,
 * whether RGB 565 may do, the target size and how the image fits it, whether the result may stay
 * smaller than the target (upscale off), and whether the bitmap is premultiplied.
 */
public class DecodeOptions {
    public final Context context;
    public final Bitmap.Config config;
    public final ColorSpace colorSpace;
    public final ImageSize dimension;
    public final ScaleType scaleType;
    public final boolean upscale;
    public final boolean preferRgb565;
    public final boolean premultiplied;

    public DecodeOptions(Context context, Bitmap.Config config, ColorSpace colorSpace, ImageSize dimension, ScaleType scaleType,
            boolean upscale, boolean preferRgb565, boolean premultiplied) {
        this.context = context;
        this.config = config;
        this.colorSpace = colorSpace;
        this.dimension = dimension;
        this.scaleType = scaleType;
        this.upscale = upscale;
        this.preferRgb565 = preferRgb565;
        this.premultiplied = premultiplied;
    }
}
