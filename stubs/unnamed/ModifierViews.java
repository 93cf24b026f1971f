package unnamed;

import android.view.View;

/** Compose UI stand-in: gives a node's view what its modifier chain says of clicks and descriptions. */
public final class ModifierViews {
    private ModifierViews() {
    }

    public static void apply(Object modifier, View view) {
        view.setOnClickListener(null);
        view.setClickable(false);
        view.setContentDescription(null);
        view.setAccessibilityDelegate(null);
        if (modifier instanceof StepFilter) {
            ((StepFilter) modifier).apply((accumulated, element) -> {
                if (element instanceof ViewModifier) {
                    ((ViewModifier) element).applyTo(view);
                }
                return accumulated;
            }, null);
        }
    }
}
