package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

/** Stand-in for Coil's decode Options: the bitmap config and colour space asked for, and whether RGB 565 may do. */
public class DecodeOptions {
    public final Bitmap.Config config;
    public final ColorSpace colorSpace;
    public final boolean preferRgb565;

    public DecodeOptions(Bitmap.Config config, ColorSpace colorSpace, boolean preferRgb565) {
        this.config = config;
        this.colorSpace = colorSpace;
        this.preferRgb565 = preferRgb565;
    }
}
