package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Switch;

/**
 * Stand-in for Compose foundation's toggleable modifier: the view shows whether it is on as its state
 * description (on or off) and, to accessibility, as checked, in the role of a switch where the role
 * is Compose's Switch (2); a click asks for the other value.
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
        view.setStateDescription(value ? "on" : "off");
        view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                if (role != null && role.value == 2) {
                    info.setClassName(Switch.class.getName());
                }
                info.setCheckable(true);
                info.setChecked(value);
            }
        });
        view.setEnabled(enabled);
        view.setOnClickListener(enabled ? clicked -> onValueChange.invoke(!value) : null);
    }
}
