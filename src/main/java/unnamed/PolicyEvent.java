package unnamed;

import kotlin.coroutines.Continuation;

/**
 * An on/off store's update: the stored value becomes enabled, whatever it was. Both variants set
 * it the same way; the variant only tells the two places that send it apart.
 */
public final class PolicyEvent extends SuspendLambda {
    public final boolean enabled;
    public final int variant;

    public PolicyEvent(boolean enabled, Continuation completion, int variant) {
        super(2, completion);
        this.enabled = enabled;
        this.variant = variant;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new PolicyEvent(enabled, completion, variant);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return enabled;
    }
}
