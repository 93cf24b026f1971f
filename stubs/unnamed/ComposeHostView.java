package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.WindowInsets;
import android.widget.LinearLayout;

/** Stand-in for Compose UI's AndroidComposeView: the view that a composition's nodes go into. */
public class ComposeHostView extends LinearLayout {
    /** The composition whose nodes this view shows; the view keeps it alive, as Compose's does. */
    public Composition composition;

    public ComposeHostView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // The window draws behind the system bars (edge to edge): as Material3's Scaffold does, the content keeps off them.
        setOnApplyWindowInsetsListener((view, insets) -> {
            if (Build.VERSION.SDK_INT >= 30) {
                android.graphics.Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            } else {
                view.setPadding(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                        insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
            }
            return insets;
        });
    }

    /** As Compose's view does by default, the composition ends with the view's window: its effects stop, its dialogs close. */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composition != null) {
            composition.dispose();
        }
    }
}
