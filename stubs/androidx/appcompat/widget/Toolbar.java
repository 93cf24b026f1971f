package androidx.appcompat.widget;

import android.content.Context;
import unnamed.vx4;

/**
 * Stand-in for AppCompat's Toolbar over the platform's: T is the presenter of its expanded action
 * view, m shows its overflow menu.
 */
public class Toolbar extends android.widget.Toolbar {
    public vx4 T;

    public Toolbar(Context context) {
        super(context);
    }

    public void m() {
        showOverflowMenu();
    }
}
