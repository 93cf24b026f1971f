package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in for a dialog's controller: the scope that its updates run in, and whether the dialog shows. */
public final class DialogController {
    public final CoroutineScope scope;
    public final MutableValueState visible = new MutableValueState(Boolean.FALSE);

    public DialogController(CoroutineScope scope) {
        this.scope = scope;
    }
}
