package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

/** Stand-in for Compose UI's AndroidComposeView: the view that a composition's nodes go into. */
public class ComposeHostView extends LinearLayout {
    /** The composition whose nodes this view shows; the view keeps it alive, as Compose's does. */
    public Composition composition;

    public ComposeHostView(Context context) {
        super(context);
        setOrientation(VERTICAL);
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
