/*
 * Handles one press: it launches a start task at the press timestamp, waits for the press scope's
 * outcome, then launches a finish task with that outcome. invoke builds a fresh instance carrying
 * source and timestamp and runs it. label moves from 0 to 1 across the suspension.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

class ScheduledRefreshAction(
    val scope: CoroutineScopeRef,
    val flag: InteractionTarget,
    val sink: ModifierState,
    continuation: Continuation?,
) : ContinuationImpl2(3, continuation), TernaryFunction {
    var label = 0
    lateinit var source: PressScope
    var timestamp = 0L


    override fun invokeSuspend(result: Any?): Any? {
        val scope = this.scope
        var require = result
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(require)
                val source = source
                val timestamp = timestamp
                launchTask(scope, null, ScheduledStart(flag, timestamp, sink, null, 7), 3)
                // Set before awaiting, so a resume continues in branch 1 with the outcome as its
                // result.
                label = 1
                require = source.awaitOutcome(this)
                if (require === SuspendMarker.COROUTINE_SUSPENDED) return SuspendMarker.COROUTINE_SUSPENDED
            }

            1 -> {
                ResultUtils.throwOnFailure(require)
            }

            else -> {
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Both paths arrive here holding the outcome, which must be a Boolean.
        val pressed = require as Boolean

        launchTask(scope, null, ScheduledFinish(flag, pressed, sink, null), 3)
        return UnitObject.INSTANCE
    }


    override fun invoke(
        pressScope: Any?,
        timeValue: Any?,
        continuation: Any?
    ): Any? {
        val source = pressScope as PressScope
        val timestamp = (timeValue as Offset).packed
        val i = ScheduledRefreshAction(scope, flag, sink, continuation as Continuation)
        i.source = source
        i.timestamp = timestamp
        return i.invokeSuspend(UnitObject.INSTANCE)
    }
}
