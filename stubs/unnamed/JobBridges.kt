package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

/*
 * Stand-ins for kotlinx.coroutines' and Compose's small coroutine bodies that compiled code
 * starts: each is a suspend lambda of (receiver, completion).
 */

/** Cancels the job that held the slot before and waits until it is over (kind 24). */
class ChainedJobTask(val previous: Job?, private val slot: JobSlot, completion: Continuation?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = startBody(completion) {
        previous?.cancelAndJoin()
    }
}

/** Runs the block and hands its result, or its failure, to the deferred (kind 7). */
class ResultForwardTask(val deferred: CompletableDeferred<Any?>, val block: ComposableLambda, completion: Continuation?, private val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = startBody(completion) {
        try {
            deferred.complete(suspendCoroutineUninterceptedOrReturn<Any?> { block.combine(scope, it) })
        } catch (failure: Throwable) {
            deferred.completeExceptionally(failure)
        }
    }
}

/** Waits for the deferred's result (kind 23). */
class ResultAwaitTask(private val kind: Int, completion: Continuation?, val deferred: CompletableDeferred<Any?>) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = startBody(completion) {
        deferred.await()
    }
}
