package unnamed;

import android.view.View;

/** Compose UI stand-in: gives a node's view what its modifier chain says of clicks and descriptions. */
public final class ModifierViews {
    private ModifierViews() {
    }

    public static void apply(Object modifier, View view) {
        // A view without a click is not made clickable in between (the platform's setOnClickListener does so, for none too), which
        // would move the focus of a scroll view that holds it to it, and scroll there.
        if (view.hasOnClickListeners()) {
            view.setOnClickListener(null);
        }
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
        // Only a view left without a click is made unclickable: one that keeps its click is not made so in between, which would
        // take the focus that keys gave it.
        if (!view.hasOnClickListeners()) {
            view.setClickable(false);
        }
    }
}
