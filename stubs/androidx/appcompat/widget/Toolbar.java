package androidx.appcompat.widget;

import android.content.Context;
import unnamed.ExpandedActionViewMenuPresenter;

/**
 * Stand-in for AppCompat's Toolbar over the platform's, with the presenter of its expanded action
 * view.
 */
public class Toolbar extends android.widget.Toolbar {
    public ExpandedActionViewMenuPresenter mExpandedMenuPresenter;

    public Toolbar(Context context) {
        super(context);
    }
}
