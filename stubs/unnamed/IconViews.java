package unnamed;

import android.widget.ImageView;

/**
 * Stand-in for a Material3 icon composable of a kind: an ImageView; icons have no art of their own here,
 * so the close icon (kind 3) shows as its word, the first commit's Close label.
 */
public final class IconViews {
    private IconViews() {
    }

    public static void render(int kind, UiComposer composer) {
        if (kind == 3) {
            new DialogContentLambda(4).invoke(null, composer, 0);
            return;
        }
        composer.emitView(ImageView.class, ImageView::new);
    }
}
