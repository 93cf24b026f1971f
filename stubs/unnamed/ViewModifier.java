package unnamed;

import android.view.View;

/** A modifier element that shows on the node's view: a click, a description, a toggle. */
public interface ViewModifier {
    void applyTo(View view);
}
