package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/** Stand-in for Material3's switch thumb modifier: the thumb at the track's end, 24 dp, while checked, else at its start, 16 dp. */
public final class ThumbElement extends ModifierElement implements ViewModifier {
    public final ModifierState interactionSource;
    public final boolean checked;
    public final MotionSpec animation;

    public ThumbElement(ModifierState interactionSource, boolean checked, MotionSpec animation) {
        this.interactionSource = interactionSource;
        this.checked = checked;
        this.animation = animation;
    }

    @Override
    public void applyTo(View view) {
        int size = Math.round((checked ? 24 : 16) * view.getResources().getDisplayMetrics().density);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.gravity = checked ? Gravity.END : Gravity.START;
        view.setLayoutParams(params);
    }
}
