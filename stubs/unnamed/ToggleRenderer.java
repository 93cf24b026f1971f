package unnamed;

import android.widget.RadioButton;

/**
 * Stand-in for Material3's RadioButton: a RadioButton, checked when selected, clickable only when
 * it has a click handler.
 */
public final class ToggleRenderer {
    public static final ToggleRenderer DEFAULT = new ToggleRenderer();

    private ToggleRenderer() {
    }

    /**
     * Only selected, modifier and onClick reach the view; the shape, colours and sizes are
     * ignored, so it keeps the platform RadioButton look instead of Material3's.
     */
    public void render(boolean selected, boolean clickable, Object modifier, CompletionCallback onClick, Object shape,
            Object colors, float width, float height, Object composer, int changed, int defaults) {
        RadioButton button = (RadioButton) ((Composer) composer).emitView(RadioButton.class, RadioButton::new);
        ModifierViews.apply(modifier, button);
        button.setChecked(selected);
        if (onClick != null) {
            button.setOnClickListener(view -> onClick.invoke());
        } else if (!button.hasOnClickListeners()) {
            button.setClickable(false);
        }
    }
}
