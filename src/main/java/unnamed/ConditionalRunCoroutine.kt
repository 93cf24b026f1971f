/*
 * Drives a two-argument suspendable body that runs a paging bundle's work, either in the bundle's
 * own context or in the captured one, depending on whether the captured context equals
 * EmptyCoroutineContext. invoke casts its arguments, builds a fresh instance through create and
 * starts it with Unit. invokeSuspend then advances by label, and label is set before each call
 * that may suspend so a resume lands in the matching branch, where the result is only checked for
 * failure. caseId selects which of two bodies runs.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the bundle's work directly when the given context is the empty one,
 * otherwise inside that context. [caseId] picks which of the two bodies runs.
 */
class ConditionalRunCoroutine(
    val scope: CoroutineContext,
    val repository: PagingBundle,
    completion: Continuation<Any?>?,
    val caseId: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 before the first run, 1 after the empty-context call, 2 after the
     * withContext call into the captured context; any other value is rejected as a resume before
     * invoke.
     */
    var label: Int = 0

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val coroutineScope = receiver as CoroutineScope
        val continuation = completion as Continuation<Any?>
        return (create(continuation, coroutineScope) as ConditionalRunCoroutine).invokeSuspend(Unit)
    }

    /**
     * The copy keeps caseId 0 as 0 and maps every other value to 1, so a created instance runs one
     * of the two bodies.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        ConditionalRunCoroutine(scope, repository, completion, if (caseId == 0) 0 else 1)

    override fun invokeSuspend(result: Any?): Any? {
        val unit: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        val ctx = scope
        val repo = repository

        return when (caseId) {
            0 -> when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    // Case 0: with the empty context, the work runs through withContext in the
                    // bundle's own context with a RepeatRun built with 6. Otherwise it runs in the
                    // captured context with a RepeatRun built with 0.
                    if (ctx == EmptyCoroutineContext) {
                        label = 1
                        val r = CoroutineCalls.withContext(repo.context, RepeatRun(repo, null, 6), this)
                        if (r === suspended) return suspended
                    } else {
                        val block = RepeatRun(repo, null, 0)
                        label = 2
                        if (CoroutineCalls.withContext(ctx, block, this) === suspended) return suspended
                    }
                    // Either path that does not suspend finishes here with Unit.
                    unit
                }
                1 -> { ResultUtils.throwOnFailure(result); unit }
                2 -> { ResultUtils.throwOnFailure(result); unit }
                else -> { Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine"); null }
            }
            else -> when (label) {
                // Case 1 differs for the empty context: it calls the bundle's execute directly
                // instead of switching context.
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    if (ctx == EmptyCoroutineContext) {
                        label = 1
                        // An immediate result completes the body at once; a suspension completes it
                        // on resume at label 1.
                        if (repo.execute(this) !== suspended) return unit
                    } else {
                        val block = RepeatRun(repo, null, 1)
                        label = 2
                        if (CoroutineCalls.withContext(ctx, block, this) !== suspended) return unit
                    }
                    // This is reached only when the chosen call suspended; the resume then
                    // finishes at label 1 or 2 with Unit.
                    suspended
                }
                1 -> { ResultUtils.throwOnFailure(result); unit }
                2 -> { ResultUtils.throwOnFailure(result); unit }
                else -> { Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine"); null }
            }
        }
    }
}
