/*
 * Continuation state for the settings store's load coroutine. The fields keep locals alive across
 * suspension. Resuming records the result, sets the label's top bit and calls load again with this
 * object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvoker extends ContinuationImpl {
    public Object result;
    public int label;
    public SettingRef setting;
    public SettingsData data;
    public final SettingsStore owner;

    public SuspendInvoker(SettingsStore owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells load that this is a resumption rather than a fresh call, so it
        // continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
