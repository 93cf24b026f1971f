package unnamed;

import android.view.View;

/**
 * Stand-in for Compose foundation's toggleable modifier: the view shows whether it is on as its
 * selected state and its state description (on or off), and a click asks for the other value.
 */
public final class ToggleableElement extends ModifierElement implements ViewModifier {
    public final boolean value;
    public final boolean enabled;
    public final AccessibilityRole role;
    private final FetchStep onValueChange;

    public ToggleableElement(boolean value, boolean enabled, AccessibilityRole role, FetchStep onValueChange) {
        this.value = value;
        this.enabled = enabled;
        this.role = role;
        this.onValueChange = onValueChange;
    }

    @Override
    public void applyTo(View view) {
        view.setSelected(value);
        view.setStateDescription(value ? "on" : "off");
        view.setEnabled(enabled);
        view.setOnClickListener(enabled ? clicked -> onValueChange.invoke(!value) : null);
    }
}
