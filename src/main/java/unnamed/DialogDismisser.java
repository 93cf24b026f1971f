/*
 * A Supplier that closes a dialog held in DialogState and returns Unit. Kind 0 hides the dialog
 * through its visible flag; every other kind logs a trace and clears activeDialog.
 */
package unnamed;

import kotlin.Unit;

public final class DialogDismisser implements Supplier {
    public final int kind;
    public final DialogState dialogState;

    public DialogDismisser(DialogState dialogState, int kind) {
        this.kind = kind;
        this.dialogState = dialogState;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Unit coroutineUnit = CoroutineUnit.INSTANCE;
        DialogState dialogState = this.dialogState;
        switch (kind) {
            case 0:
                // Kind 0 leaves activeDialog as it is and only sets visible to false.
                dialogState.visible.setValue(Boolean.FALSE);
                return coroutineUnit;
            case 1:
                // Kinds 1, 2 and any other value all take this same path: log the trace, then
                // clear the active dialog by setting it to null.
                DebugLog.trace("dismissDialog", null);
                dialogState.activeDialog.setValue(null);
                return coroutineUnit;
            case 2:
                DebugLog.trace("dismissDialog", null);
                dialogState.activeDialog.setValue(null);
                return coroutineUnit;
            default:
                DebugLog.trace("dismissDialog", null);
                dialogState.activeDialog.setValue(null);
                return coroutineUnit;
        }
    }
}
