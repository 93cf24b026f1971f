package unnamed;

import android.view.View;

/** Compose UI stand-in: a modifier element that shows on the node's view: a click, a description, a toggle. */
public interface ViewModifier {
    void applyTo(View view);
}
