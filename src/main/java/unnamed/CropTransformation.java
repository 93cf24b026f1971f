package unnamed;

import android.graphics.Bitmap;
import kotlin.ranges.RangesKt;

/**
 * Crops a cover to the chosen area: the area is given on the image as it was shown (shownWidth by
 * shownHeight), so it is scaled to the bitmap's own size first, and kept within the bitmap.
 */
public final class CropTransformation implements ImageTransformationStep {
    private final CropArea area;
    private final float shownWidth;
    private final float shownHeight;

    public CropTransformation(CropArea area, float shownWidth, float shownHeight) {
        this.area = area;
        this.shownWidth = shownWidth;
        this.shownHeight = shownHeight;
    }

    @Override
    public Bitmap transform(Bitmap bitmap) {
        float scaleX = bitmap.getWidth() / shownWidth;
        float scaleY = bitmap.getHeight() / shownHeight;
        int left = clamp(Math.round(area.left * scaleX), bitmap.getWidth() - 1);
        int top = clamp(Math.round(area.top * scaleY), bitmap.getHeight() - 1);
        int right = clamp(Math.round(area.right * scaleX), bitmap.getWidth());
        int bottom = clamp(Math.round(area.bottom * scaleY), bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, left, top, Math.max(1, right - left), Math.max(1, bottom - top));
    }

    private static int clamp(int value, int max) {
        return RangesKt.coerceIn(value, 0, max);
    }
}
