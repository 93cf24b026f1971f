package unnamed;

public final class EventDispatcher {
    /**
     * Conflated channel: a slow collector sees only the latest pending event, not every one sent.
     */
    public final Sender events = Sentinels.conflated(10, 5, null);
    public final CoroutineScopeHolder scope = ScopeFactory.create();

    public EventDispatcher() {
    }

    public void start() {
        CoroutineBuilders2.launch(this.scope, null, new ScopedTask(20, null, this), 3);
    }

    /**
     * Each event is handled in its own coroutine in this scope, so handling order is not
     * guaranteed.
     */
    public void onEvent(EventPayload progress) {
        CoroutineBuilders2.launch(this.scope, null, new EventCollector(this, progress, null, 14), 3);
    }

    public void onUpdate(UpdatePayload value) {
        CoroutineBuilders2.launch(this.scope, null, new EventCollector(this, value, null, 15), 3);
    }
}
