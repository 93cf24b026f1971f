package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for a clickable's press task that tells the interaction source the press was released
 * or cancelled, and clears it.
 */
public final class ScheduledFinish extends SuspendLambda {
    public final InteractionTarget target;
    public final boolean pressed;
    public final ModifierState source;

    public ScheduledFinish(InteractionTarget target, boolean pressed, ModifierState source, Continuation completion) {
        super(2, completion);
        this.target = target;
        this.pressed = pressed;
        this.source = source;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ScheduledFinish(target, pressed, source, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        Object press = target.press;
        // With no press recorded nothing is emitted, so a second finish for the same press does
        // nothing.
        if (press != null) {
            source.tryEmit(new PressInteraction(((PressInteraction) press).position, pressed ? "Release" : "Cancel"));
            target.press = null;
        }
        return UnitObject.INSTANCE;
    }
}
