package unnamed;

import android.view.View;

/** Stand-in for Compose foundation's Box(modifier) without content: a plain view carrying the modifier. */
public final class ModifierHost {
    private ModifierHost() {
    }

    public static void place(UiModifier modifier, ComposerHandle composer, int changed) {
        View view = composer.emitView(View.class, View::new);
        ModifierViews.apply(modifier, view);
    }
}
