package unnamed;

import android.view.View;
import java.util.WeakHashMap;

/**
 * Stand-in name: Compose foundation's WindowInsetsHolder: one per view, counting the content that
 * reads it. Insets are not rebuilt: sizes and padding are Android's own.
 */
public final class ac5 {
    public static final WeakHashMap<View, ac5> w = new WeakHashMap<>();
    public final View view;
    public int accessors;

    public ac5(View view) {
        this.view = view;
    }
}
