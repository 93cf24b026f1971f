/*
 * Moves a transition animator toward currentValue, waits for its animation to end, then calls
 * finish. When currentValue differs from newValue, the animator is reset, and the policy state is
 * set, reset and updated with fraction before the animator interpolates. When the two values
 * match, only the pending target is cleared. If the frame runner is running, an AnimatorTask is
 * launched in the scope passed to create.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

class ResetAndSyncTask(
    val currentValue: Any?,
    val newValue: Any?,
    val animator: TransitionAnimator,
    val state: PolicyState,
    val fraction: Float,
    completion: Continuation?
) : SuspendLambda(2, completion), BinaryFunction {

    var label = 0
    var scope: Any? = null

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(completion as Continuation, scope as LaunchScope) as ResetAndSyncTask)
            .invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: Continuation, value: Any?): Continuation {
        val task = ResetAndSyncTask(currentValue, newValue, animator, state, fraction, completion)
        task.scope = value
        return task
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val animator = this.animator
        when (label) {
            0 -> {
                ResultUtil.throwOnFailure(result)
                val scope = this.scope as LaunchScope
                if (!Equality.equals(currentValue, newValue)) {
                    TransitionAnimator.reset(animator)
                } else {
                    animator.pendingTarget = null
                    // Early exit: with equal values and an animator already at currentValue,
                    // nothing is interpolated and finish is not called.
                    if (Equality.equals(animator.currentState.value, currentValue)) return unit
                }
                // Recomputes the same comparison as above; for equal values, only the
                // interpolation and the wait below run.
                val same = Equality.equals(currentValue, newValue)
                if (!same) {
                    state.set(currentValue)
                    state.reset(0L)
                    animator.targetState.value = currentValue
                    state.update(fraction)
                }
                animator.interpolate(fraction)
                if (animator.frameRunner.isRunning()) {
                    CoroutineBuilders2.launch(scope, null, AnimatorTask(24, null, animator), 3)
                } else {
                    animator.lastFrameTime = Long.MIN_VALUE
                }
                label = 1
                val outcome = TransitionAnimator.awaitAnimation(animator, this)
                if (outcome === CoroutineState.COROUTINE_SUSPENDED) return outcome
            }
            1 -> ResultUtil.throwOnFailure(result)
            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // finish runs both when awaitAnimation completes at once and after a resume at label 1.
        animator.finish()
        return unit
    }
}
