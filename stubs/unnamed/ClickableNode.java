package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

/**
 * Stand-in for Compose foundation's CombinedClickableNode: its long-click state, and the locals
 * that it reads where it is attached.
 */
public class ClickableNode extends ElementNode {
    public Function0 dispatch;
    public boolean hapticFeedbackEnabled = true;
    public boolean longClickHandled;
    public Job longClickJob;
    public Object longClickPress;
    public boolean secondaryLongClickHandled;
    public Job secondaryLongClickJob;
    public Object secondaryLongClickPress;
    public LocalsMap locals = LocalsMap.EMPTY;
}
