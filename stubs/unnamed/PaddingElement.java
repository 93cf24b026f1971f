/*
 * Sets the view's relative padding from dp, rounded to pixels, and accepts negative values, which
 * Compose's PaddingElement rejects.
 */
package unnamed;

import android.view.View;

/** Stand-in for Compose foundation's padding modifier: the view's padding, in dp. */
public final class PaddingElement extends ModifierElement implements ViewModifier {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingElement(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public void applyTo(View view) {
        float density = view.getResources().getDisplayMetrics().density;
        view.setPaddingRelative(Math.round(start * density), Math.round(top * density), Math.round(end * density), Math.round(bottom * density));
    }
}
