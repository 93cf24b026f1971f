package unnamed;

import android.view.View;

/**
 * Stand-in for Compose UI's focus directions: 1 next, 2 previous, 3 left, 4 right, 5 up, 6 down,
 * and the Android View direction of each; enter and exit have none.
 */
public final class FocusDirections {
    private FocusDirections() {
    }

    public static Integer toAndroidDirection(int direction) {
        switch (direction) {
            case 1:
                return View.FOCUS_FORWARD;
            case 2:
                return View.FOCUS_BACKWARD;
            case 3:
                return View.FOCUS_LEFT;
            case 4:
                return View.FOCUS_RIGHT;
            case 5:
                return View.FOCUS_UP;
            case 6:
                return View.FOCUS_DOWN;
            default:
                return null;
        }
    }
}
