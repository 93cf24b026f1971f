/*
 * A zero-argument callback that passes its stored message to a FetchStep and returns the Unit
 * singleton. kind picks a switch branch, but both branches make the same call, so every kind value
 * behaves the same.
 */
package unnamed;

import kotlin.Unit;

public final class CallbackAction implements CompletionCallback {
    public final FetchStep callback;
    public final int kind;
    public final String message;

    public CallbackAction(FetchStep fetchStep, String message, int kind) {
        this.kind = kind;
        this.callback = fetchStep;
        this.message = message;
    }

    @Override // unnamed.CompletionCallback
    public final Object invoke() {
        int kind = this.kind;
        Unit unitObject = UnitObject.INSTANCE;
        String message = this.message;
        FetchStep fetchStep = this.callback;
        switch (kind) {
            case 0:
                fetchStep.invoke(message);
                return unitObject;
            default:
                fetchStep.invoke(message);
                return unitObject;
        }
    }
}
