package unnamed;

import android.view.View;

/** Stand-in for Compose foundation's Spacer: an empty view with the modifier. */
public final class Spacer {
    private Spacer() {
    }

    public static void show(UiComposer composer, FlowConstraints modifier) {
        View view = composer.emitView(View.class, View::new);
        ModifierViews.apply(modifier, view);
    }
}
