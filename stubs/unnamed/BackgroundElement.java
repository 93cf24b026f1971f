package unnamed;

import android.view.View;

/** Stand-in for Compose foundation's background modifier: the view's ground in the colour (the shape is not drawn). */
public final class BackgroundElement extends ModifierElement implements ViewModifier {
    public final long color;

    public BackgroundElement(long color) {
        this.color = color;
    }

    @Override
    public void applyTo(View view) {
        view.setBackgroundColor(ColorKt.toArgb(color));
    }
}
