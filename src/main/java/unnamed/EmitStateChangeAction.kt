/*
 * Sends one PolicyEvent carrying the enabled flag to the holder's store and waits for the store's
 * update to complete, resuming at label 1 if it suspends.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

class EmitStateChangeAction(
    val holder: ToggleStoreHolder,
    val enabled: Boolean,
    completion: Continuation?,
    val variant: Int
) : SuspendLambda(2, completion), BinaryFunction {

    var label = 0

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(completion as Continuation, scope as LaunchScope) as EmitStateChangeAction)
            .invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: Continuation, value: Any?): Continuation {
        return when (variant) {
            0 -> EmitStateChangeAction(holder, enabled, completion, 0)
            else -> EmitStateChangeAction(holder, enabled, completion, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = UnitValue.INSTANCE
        when (label) {
            0 -> {
                ResultUtil.throwOnFailure(result)
                val store = holder.store
                // The event's third argument follows variant: 0 for variant 0 and 1 for any other,
                // so variant 5 still sends 1.
                val event = when (variant) {
                    0 -> PolicyEvent(enabled, null, 0)
                    else -> PolicyEvent(enabled, null, 1)
                }
                label = 1
                // Returning the marker lets the caller resume this action later. The update's own
                // result is never read, and a completed run returns Unit.
                if (store.update(event, this) === CoroutineState.COROUTINE_SUSPENDED) {
                    outcome = CoroutineState.COROUTINE_SUSPENDED
                }
            }
            1 -> ResultUtil.throwOnFailure(result)
            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
        }
        return outcome
    }
}
