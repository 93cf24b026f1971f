package androidx.appcompat.widget;

import android.content.Context;
import unnamed.ExpandedActionViewMenuPresenter;

/**
 * Stand-in for AppCompat's Toolbar over the platform's: T is the presenter of its expanded action
 * view, m shows its overflow menu.
 */
public class Toolbar extends android.widget.Toolbar {
    public ExpandedActionViewMenuPresenter T;

    public Toolbar(Context context) {
        super(context);
    }

    public void m() {
        showOverflowMenu();
    }
}
