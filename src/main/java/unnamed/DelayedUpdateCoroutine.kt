/*
 * Holds three resumable bodies, selected by caseId, that update UI or sound state, each using
 * delayMinutes in its own way. Case 0 loads a tree source, resets the index, starts the loader,
 * and then marks the state active, sets a timer of delayMinutes minutes and clears loading. Case 1
 * finds a tree by source id and plays the entry at position delayMinutes - 1. Case 2 passes
 * delayMinutes to the sound source's handler. invoke builds a fresh instance via create and starts
 * it with Unit, and label records where a resume re-enters.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineScope

/**
 * Three coroutine bodies sharing one class; [caseId] picks which one runs.
 */
class DelayedUpdateCoroutine(
    val source: Any?,
    val delayMinutes: Int,
    completion: Continuation<Any?>?,
    val caseId: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the first run; 1 after the load, find or handle call; 2 (case 0 only) after the
     * loader start.
     */
    var label: Int = 0

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val unit: Any? = Unit
        val scope = receiver as CoroutineScope
        val continuation = completion as Continuation<Any?>
        return (create(continuation, scope) as DelayedUpdateCoroutine).invokeSuspend(unit)
    }

    /**
     * Casts the captured source to the type each case expects, so a source of the wrong type fails
     * here with a ClassCastException rather than inside the body.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val amount = delayMinutes
        val captured = source
        return when (caseId) {
            0 -> DelayedUpdateCoroutine(captured as UiState, amount, completion, 0)
            1 -> DelayedUpdateCoroutine(captured as UiState, amount, completion, 1)
            else -> DelayedUpdateCoroutine(captured as SoundSource, amount, completion, 2)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val unit: Any? = Unit
        var value: Any? = result
        return when (caseId) {
            0 -> {
                val state = source as UiState
                // Resuming at label 2 skips the load and the loader start and goes straight to the
                // final state updates below.
                if (label == 2) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    if (label == 0) {
                        ResultUtils.throwOnFailure(result)
                        label = 1
                        value = UiState.loadSource(state, this)
                        if (value === suspended) return suspended
                    } else if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A null tree ends the body with Unit, leaving the active, timer and loading
                    // states untouched.
                    val tree = value as TreeSource? ?: return unit
                    // Only a positive current index is reset, to 0, with the pending index set to
                    // -1; an index of 0 or below is left as is.
                    if (state.currentIndex() > 0) {
                        state.indexState.setValue(0)
                        state.pendingIndex = -1
                    }
                    val loader = state.loader
                    // label is set before start, so a suspended start resumes in the label-2
                    // branch above.
                    label = 2
                    if (loader.start(tree, null, true, this) === suspended) return suspended
                }
                state.activeState.setValue(true)
                val timer = state.timer
                // For example, delayMinutes 5 becomes a five-minute duration passed to the timer.
                timer.update(DurationUpdate(KotlinHelpers.intToDuration(delayMinutes, DurationUnit.MINUTES)))
                state.loadingState.setValue(false)
                unit
            }
            1 -> {
                val state = source as UiState
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    label = 1
                    value = state.repository.find(state.sourceId, this)
                    if (value === suspended) return suspended
                } else if (label == 1) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Both an immediate and a resumed find result reach handle.
                handle(value, state, unit)
            }
            else -> {
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    val handler = (source as SoundSource).handler
                    label = 1
                    if (handler.handle(delayMinutes, this) === suspended) return suspended
                    unit
                } else if (label == 1) {
                    ResultUtils.throwOnFailure(result)
                    unit
                } else {
                    Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
        }
    }

    /** Plays the entry whose position across all groups is [delayMinutes] - 1. */
    private fun handle(value: Any?, state: UiState, unit: Any?): Any? {
        val tree = value as TreeSource? ?: return unit
        // i counts entries across all groups in order, starting at -1 so the first entry is
        // position 0. With delayMinutes 3 and two groups of 2 entries, the second group's first
        // entry is played. If no position matches, nothing is played and pendingState is left
        // unchanged.
        var i = -1
        for (group in tree.groups as List<ItemGroup>) {
            val iterator = group.items.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next() as ItemEntry
                i++
                if (i == delayMinutes - 1) {
                    state.playback.play(entry.key, group.groupId)
                    state.pendingState.setValue(null)
                    return unit
                }
            }
        }
        return unit
    }
}
