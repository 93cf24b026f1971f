package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function0;

/** Stand-in for Compose foundation's clickable and selectable modifiers: a click on the view runs the handler. */
public final class ClickElement extends ModifierElement implements ViewModifier {
    public final boolean enabled;
    public final Boolean selected;
    private final Function0 onClick;

    public ClickElement(boolean enabled, Boolean selected, Function0 onClick) {
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
    }

    @Override
    public void applyTo(View view) {
        if (selected != null) {
            view.setSelected(selected);
        }
        view.setEnabled(enabled);
        view.setOnClickListener(enabled ? clicked -> onClick.invoke() : null);
    }
}
