package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for a clickable's press task that marks the press started and tells the interaction source. */
public final class ScheduledStart extends SuspendLambda {
    public final InteractionTarget target;
    public final long timestamp;
    public final ModifierState source;

    public ScheduledStart(InteractionTarget target, long timestamp, ModifierState source, Continuation completion, int kind) {
        super(2, completion);
        this.target = target;
        this.timestamp = timestamp;
        this.source = source;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        // The copy always gets kind 7, though the constructor ignores its kind argument.
        return new ScheduledStart(target, timestamp, source, completion, 7);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        PressInteraction press = new PressInteraction(timestamp, "Press");
        target.press = press;
        source.tryEmit(press);
        return UnitObject.INSTANCE;
    }
}
