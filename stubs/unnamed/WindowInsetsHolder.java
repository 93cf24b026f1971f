package unnamed;

import android.view.View;
import java.util.WeakHashMap;

/**
 * Stand-in for Compose foundation's WindowInsetsHolder: one per view, counting the content that
 * reads it. Insets are not rebuilt: sizes and padding are Android's own.
 */
public final class WindowInsetsHolder {
    public static final WeakHashMap<View, WindowInsetsHolder> viewMap = new WeakHashMap<>();
    public final View view;
    public int accessors;

    public WindowInsetsHolder(View view) {
        this.view = view;
    }
}
