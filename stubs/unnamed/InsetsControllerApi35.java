package unnamed;

import android.view.Window;

/** Stand-in for WindowInsetsControllerCompat from API 35, which works as from API 30. */
public final class InsetsControllerApi35 extends InsetsControllerApi30 {
    public InsetsControllerApi35(Window window) {
        super(window);
    }
}
