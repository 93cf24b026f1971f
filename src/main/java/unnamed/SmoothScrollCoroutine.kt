/*
 * Moves a scroll controller toward a target value that is held, together with the animation state
 * and options, in Ref holders read afresh on each pass. Each pass clears the running flag and
 * measures the distance from the animation's current value to the target. Outside direct mode, a
 * distance of at least maxStep is scrolled one maxStep step at a time and animated toward the
 * target; otherwise the whole distance is scrolled at once. After each step, the Boolean result of
 * awaitNextStep decides whether another pass runs, and the loop ends with Unit once the flag is
 * false. label and the fields carry the scope and the flag across suspensions.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref

/**
 * Moves the scroll position toward [target]: differences of at least [maxStep]
 * are scrolled one step at a time with an animation, smaller ones at once.
 * Runs while the running flag is set again after each step.
 */
class SmoothScrollCoroutine(
    val target: Ref.FloatRef,
    val animationState: Ref.ObjectRef<Any?>,
    val options: Ref.ObjectRef<Any?>,
    val maxStep: Float,
    val controller: ScrollController,
    val speed: Float,
    val host: ScrollHost,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * The same BooleanRef serves every pass as the loop condition. It is cleared at the start of
     * each pass, set from awaitNextStep's result, and also handed to the step callback.
     */
    var runningFlag: Ref.BooleanRef? = null
    /**
     * The flag that a resumed awaitNextStep result is written into; it is null while an animation
     * is pending.
     */
    var resultFlag: Ref.BooleanRef? = null
    /**
     * Length in ms of the last animated step, kept so that the wait after the step is 50 minus
     * this value.
     */
    var duration: Int = 0
    /**
     * 0 at the start; 1 after a direct-path awaitNextStep; 2 after animateTo; 3 after the
     * awaitNextStep that follows an animation.
     */
    var label: Int = 0
    var scope: Any? = null

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val scrollScope = receiver as ScrollScope
        return (create(completion as Continuation<Any?>, scrollScope) as SmoothScrollCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val created = SmoothScrollCoroutine(
            target, animationState, options, maxStep, controller, speed, host, completion
        )
        // The receiver is stored as scope, which every label reads back as the ScrollScope.
        created.scope = value
        return created
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val scrollScope: ScrollScope
        val flag: Ref.BooleanRef

        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                scrollScope = scope as ScrollScope
                flag = Ref.BooleanRef()
                flag.element = true
            }
            1 -> {
                val pending = resultFlag
                val running = runningFlag
                scrollScope = scope as ScrollScope
                ResultUtils.throwOnFailure(result)
                pending!!.element = result as Boolean
                flag = running!!
            }
            // After the animation, if nothing set the flag during it, the body waits the rest of
            // the 50 ms budget before deciding on another pass; if the flag is set, it goes
            // straight back to the loop.
            2 -> {
                val lastDuration = duration
                flag = runningFlag!!
                scrollScope = scope as ScrollScope
                ResultUtils.throwOnFailure(result)
                if (!flag.element) {
                    scope = scrollScope
                    runningFlag = flag
                    resultFlag = flag
                    label = 3
                    val next = ScrollController.awaitNextStep(
                        controller, options, target, host, animationState, 50L - lastDuration, this
                    )
                    if (next === suspended) return suspended
                    flag.element = next as Boolean
                }
            }
            3 -> {
                val pending = resultFlag
                val running = runningFlag
                scrollScope = scope as ScrollScope
                ResultUtils.throwOnFailure(result)
                pending!!.element = result as Boolean
                flag = running!!
            }
            else -> {
                Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        while (true) {
            val unit: Any? = Unit
            if (!flag.element) {
                return unit
            }
            flag.element = false
            // Example: a target of 500 and a current value of 120 give a delta of 380.
            val delta = target.element - (((animationState.element as AnimState).valueState.value) as Number).toFloat()
            val direct = (options.element as ScrollOptions).direct

            // With maxStep 100 and delta 380, outside direct mode, one step of 100 is scrolled and
            // animated. A delta of 60, or direct mode, scrolls the whole distance at once below.
            if (!direct && !(Math.abs(delta) < maxStep)) {
                val step = Math.signum(delta) * maxStep
                controller.scrollBy(scrollScope, step)
                val current = animationState.element as AnimState
                // The animation state is replaced by a copy built from the current value plus the
                // step, so later reads see the stepped value.
                val updated = AnimationStateCopy.copy(current, (current.valueState.value as Number).toFloat() + step, 0.0f, 30)
                animationState.element = updated
                // The duration is the remaining distance divided by speed, rounded and capped at
                // 100. For example, after the step the remaining distance is 280, which at speed 2
                // gives 140, capped to 100.
                var stepDuration = Math.round(
                    Math.abs(target.element - (updated.valueState.value as Number).toFloat()) / speed
                )
                if (stepDuration > 100) stepDuration = 100
                val state = animationState.element as AnimState
                val targetValue = target.element
                val onStep = ScrollStepCallback(controller, options, target, host, flag, 4)
                scope = scrollScope
                runningFlag = flag
                resultFlag = null
                duration = stepDuration
                // label 2 and the fields are set before animateTo, so a suspended animation
                // resumes in branch 2.
                label = 2
                val frameValue = Ref.FloatRef()
                frameValue.element = (state.valueState.value as Number).toFloat()
                val spec = ScrollDragBase.tween(stepDuration, 2, EasingCurves.LINEAR)
                val onFrame = AnimationStepCallback(frameValue, controller, scrollScope, onStep, 8)
                var animated = SuspendAnimations.animateTo(state, targetValue, spec, true, onFrame, this)
                // Any result other than a suspension is treated as Unit.
                if (animated !== suspended) animated = unit
                if (animated === suspended) return suspended
                if (!flag.element) {
                    scope = scrollScope
                    runningFlag = flag
                    resultFlag = flag
                    label = 3
                    // The wait is shortened by the step's duration; for example, a 30 ms step
                    // leaves 20 ms.
                    val next = ScrollController.awaitNextStep(
                        controller, options, target, host, animationState, 50L - stepDuration, this
                    )
                    if (next === suspended) return suspended
                    flag.element = next as Boolean
                }
                continue
            }

            // Direct path: the full remaining delta is scrolled without animation, then
            // awaitNextStep runs with a full 50 ms, and a resume lands at label 1.
            controller.scrollBy(scrollScope, delta)
            scope = scrollScope
            runningFlag = flag
            resultFlag = flag
            label = 1
            val next = ScrollController.awaitNextStep(
                controller, options, target, host, animationState, 50L, this
            )
            if (next === suspended) return suspended
            flag.element = next as Boolean
        }
    }
}
