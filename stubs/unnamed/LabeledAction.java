package unnamed;

import kotlin.Function;

/** Stand-in for Compose UI's AccessibilityAction: a label and the action. */
public final class LabeledAction {
    public final String label;
    public final Function action;

    public LabeledAction(String label, Function action) {
        this.label = label;
        this.action = action;
    }
}
