/*
 * Calls a suspending three-argument function once, passing the gesture receiver and the pointer
 * change's position wrapped in Offset, then finishes with Unit.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

class DelayThenInvokeAction(
    val target: TernaryFunction,
    val controller: GestureReceiver,
    val config: PointerChange,
    completion: Continuation?,
    val variant: Int
) : SuspendLambda(2, completion), BinaryFunction {

    var label = 0

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(completion as Continuation, scope as LaunchScope) as DelayThenInvokeAction)
            .invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * Both variants build the same action; variant is only carried over to the copy.
     */
    override fun create(completion: Continuation, value: Any?): Continuation {
        return when (variant) {
            0 -> DelayThenInvokeAction(target, controller, config, completion, 0)
            else -> DelayThenInvokeAction(target, controller, config, completion, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = UnitValue.INSTANCE
        when (label) {
            0 -> {
                ResultUtil.throwOnFailure(result)
                val position = Offset(config.position)
                // label is set before the call, so a resume after target suspends lands in branch
                // 1, which only checks the result for failure.
                label = 1
                if (target.invoke(controller, position, this) === CoroutineState.COROUTINE_SUSPENDED) {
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
