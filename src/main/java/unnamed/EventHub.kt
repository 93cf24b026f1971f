package unnamed

/** An event of the app's use for the hub, such as a screen shown or a book played. */
interface EventPayload

/** A change of a setting or of the library for the hub. */
interface UpdatePayload

/** Hands one event or update to the hub's channel (kinds 14 and 15 alike). */
class EventCollector(val hub: EventDispatcher, val payload: Any?, completion: Continuation?, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = startBody(completion) {
        @Suppress("UNCHECKED_CAST")
        (hub.events as kotlinx.coroutines.channels.Channel<Any?>).send(payload)
    }
}

/** Drains the hub's channel for as long as its scope lives (kind 20): each event is logged as it comes. */
class ScopedTask(val kind: Int, completion: Continuation?, val hub: EventDispatcher) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = startBody(completion) {
        for (event in hub.events) {
            DebugLog.debug("event $event", null)
        }
    }
}
