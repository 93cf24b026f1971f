package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** Stand-in for Compose UI's AndroidViewHolder: a view hosted in composition, and whether it is drawing. */
public class HostView extends FrameLayout {
    public boolean drawing;

    public HostView(Context context) {
        super(context);
    }

    public View getView() {
        return getChildCount() > 0 ? getChildAt(0) : this;
    }
}
