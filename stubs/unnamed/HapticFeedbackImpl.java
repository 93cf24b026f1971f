package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

/** Stand-in for Compose UI's HapticFeedback on the host view: type 0 is a long press. */
public class HapticFeedbackImpl {
    public final View view;

    public HapticFeedbackImpl(View view) {
        this.view = view;
    }

    public void perform(int type) {
        view.performHapticFeedback(type == 0 ? HapticFeedbackConstants.LONG_PRESS : HapticFeedbackConstants.CLOCK_TICK);
    }
}
