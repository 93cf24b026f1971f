package unnamed;

import android.widget.ImageView;

/** Stand-in for a Material3 icon composable of a kind: an ImageView; icons have no art of their own here. */
public final class IconViews {
    private IconViews() {
    }

    public static void render(int kind, UiComposer composer) {
        composer.emitView(ImageView.class, ImageView::new);
    }
}
