package unnamed

import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** After the timeout, the callback runs on the connector's scope. */
class ScheduleTimeoutAction(
    val connector: MediaControllerConnector,
    completion: Continuation<Any?>?,
    val owner: MediaControllerConnector,
    val callback: CompletionCallback,
    val timeout: Long
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = startBody(completion) {
        delay(timeout)
        callback.invoke()
    }
}

/** Connects the controller and prepares the current book on it (kind 3). */
class ConnectorAction(val connector: MediaControllerConnector, completion: Continuation<Any?>?, val kind: Int) :
    Function2<Any?, Any?, Any?> by ControllerCommandAction(connector, {})

/** Connects the controller, prepares the current book and runs the command on the controller. */
class ControllerCommandAction(val connector: MediaControllerConnector, val command: (MediaControllerSession) -> Unit) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = startBody(completion) {
        val controller = suspendCall { connector.connect(it) } as MediaControllerSession?
        if (controller != null && suspendCall { MediaControllerConnector.isSessionCompatible(connector, controller, it) } == true) {
            connector.follow(controller)
            command(controller)
        }
        Unit
    }
}

/** Calls a function written in the compiled style, which takes the caller's continuation as its last argument. */
suspend fun suspendCall(call: (Continuation<Any?>) -> Any?): Any? =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { continuation -> call(continuation) }
