/*
 * Waits the long-press timeout, read from the owner's view timeouts composition local, then runs
 * the owner's dispatch callback. For variant 0 or 1, it then completes the primary or secondary
 * long click. Completing a click plays haptic feedback when enabled, marks the click handled, and
 * cancels and clears its stored job and press. Variant 2 only waits and dispatches.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

class ReleaseResourcesAction(
    val owner: ClickableNode,
    completion: Continuation?,
    val variant: Int
) : SuspendLambda(2, completion), BinaryFunction {

    var label = 0

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(completion as Continuation, scope as LaunchScope) as ReleaseResourcesAction)
            .invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: Continuation, value: Any?): Continuation {
        return when (variant) {
            0 -> ReleaseResourcesAction(owner, completion, 0)
            1 -> ReleaseResourcesAction(owner, completion, 1)
            else -> ReleaseResourcesAction(owner, completion, 2)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val owner = this.owner
        when (label) {
            0 -> {
                ResultUtil.throwOnFailure(result)
                // The timeout is read once per run, at label 0, so a change to the composition
                // local during the delay does not shorten or extend it.
                val timeout = (Equality.currentValueOf(owner, CompositionLocals.viewTimeouts) as ViewTimeouts)
                    .longPressTimeoutMillis()
                label = 1
                if (Delays.delay(timeout, this) === CoroutineState.COROUTINE_SUSPENDED) {
                    return CoroutineState.COROUTINE_SUSPENDED
                }
            }
            1 -> ResultUtil.throwOnFailure(result)
            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Runs only once the delay has resumed without failure, since throwOnFailure at label 1
        // rethrows any failed result first.
        owner.dispatch?.invoke()
        when (variant) {
            0 -> {
                if (owner.hapticFeedbackEnabled) {
                    (Equality.currentValueOf(owner, CompositionLocals.haptics) as HapticFeedbackImpl).perform(0)
                }
                // Variant 1 repeats the same four-step reset for the secondary click, using its
                // own fields.
                owner.longClickHandled = true
                owner.longClickJob?.cancel(null)
                owner.longClickJob = null
                owner.longClickPress = null
            }
            1 -> {
                if (owner.hapticFeedbackEnabled) {
                    (Equality.currentValueOf(owner, CompositionLocals.haptics) as HapticFeedbackImpl).perform(0)
                }
                owner.secondaryLongClickHandled = true
                owner.secondaryLongClickJob?.cancel(null)
                owner.secondaryLongClickJob = null
                owner.secondaryLongClickPress = null
            }
            else -> {}
        }
        return unit
    }
}
