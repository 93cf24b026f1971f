package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.Channel;

/** The event hub: events and updates go into one conflated channel, which start() drains. */
public final class EventDispatcher implements EventChannel {
    /**
     * Conflated channel: a slow collector sees only the latest pending event, not every one sent.
     */
    public final Channel events = Sentinels.conflated(10, 5, null);
    public final CoroutineScope scope = ScopeFactory.create();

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

    /** A request from a screen's action, such as the cover search, goes into the channel. */
    @Override
    public void post(Object event) {
        CoroutineBuilders2.launch(this.scope, null, new EventCollector(this, event, null, 14), 3);
    }
}
