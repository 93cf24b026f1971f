package unnamed;

import kotlin.Unit;

/**
 * Passes message to callback. Every kind, 0 or otherwise, does exactly the same, and
 * UnitObject.INSTANCE is always returned.
 */
public final class CallbackAction implements CompletionCallback {
    public final FetchStep callback;
    public final int kind;
    public final String message;

    public CallbackAction(FetchStep fetchStep, String str, int i) {
        this.kind = i;
        this.callback = fetchStep;
        this.message = str;
    }

    @Override // unnamed.CompletionCallback
    public final Object invoke() {
        int i = this.kind;
        Unit unitObject = UnitObject.INSTANCE;
        String str = this.message;
        FetchStep fetchStep = this.callback;
        switch (i) {
            case 0:
                fetchStep.invoke(str);
                return unitObject;
            default:
                fetchStep.invoke(str);
                return unitObject;
        }
    }
}
