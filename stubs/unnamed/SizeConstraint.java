package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Stand-in for Compose foundation's size element (its bounds in its order: least width and height, then most): the view wraps its
 * content, centred, at least the least size (in dp), or is its one width or height.
 */
public final class SizeConstraint extends ModifierElement implements ViewModifier {
    public final float minWidth;
    public final float maxWidth;
    public final float minHeight;
    public final float maxHeight;

    public SizeConstraint(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
    }

    @Override
    public void applyTo(View view) {
        float density = view.getResources().getDisplayMetrics().density;
        view.setMinimumWidth(Math.round(minWidth * density));
        view.setMinimumHeight(Math.round(minHeight * density));
        view.setLayoutParams(new LinearLayout.LayoutParams(minWidth == maxWidth ? Math.round(minWidth * density) : ViewGroup.LayoutParams.WRAP_CONTENT,
                minHeight == maxHeight ? Math.round(minHeight * density) : ViewGroup.LayoutParams.WRAP_CONTENT));
        if (view instanceof LinearLayout) {
            ((LinearLayout) view).setGravity(Gravity.CENTER);
        }
    }
}
