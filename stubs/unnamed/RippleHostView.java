package unnamed;

import android.content.Context;
import android.view.View;

/** Stand-in for Material's RippleHostView: a view that draws ripples, which the stand-in does not draw. */
public final class RippleHostView extends View {
    public RippleHostView(Context context) {
        super(context);
    }
}
