/*
 * Runs one piece of work through the session's host while the session is marked active, then
 * resets the session and closes its gate however the work ends. invoke builds a fresh instance
 * bound to the given scope through create and starts it. invokeSuspend starts the work at label 0
 * and continues at label 1 after a resume. Both paths end in release, so active and started finish
 * false.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import java.util.concurrent.CancellationException

class LockedSuspendBlock(
    val session: JobSession,
    val target: TargetState,
    val guard: GuardToken,
    val timeoutMillis: Long,
    completion: Continuation?,
) : ContinuationImpl2(2, completion), BinaryFunction {
    var label = 0
    var owner: Any? = null


    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        val scope = p1 as CoroutineScopeRef
        return (create(p2 as Continuation, scope) as LockedSuspendBlock).invokeSuspend(UnitObject.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val session = this.session
        val gate = session.gate
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                // The job of the owning scope is handed to the work, so owner must already have
                // been set by create when this runs.
                val job = ContextJobs.jobOf((owner as CoroutineScopeRef).scopeContext())
                val outcome = guarded(gate) {
                    session.active = true
                    val x = session.host
                    val work = LockedBlockWork(target, session, guard, timeoutMillis, job, null)
                    // Set before the call, so a resume after suspension lands in branch 1 instead
                    // of starting the work again.
                    label = 1
                    x.run(UserInputMode.Default, work, this)
                }
                if (outcome === SuspendMarker.COROUTINE_SUSPENDED) return SuspendMarker.COROUTINE_SUSPENDED
            }

            // A failed result is rethrown inside guarded, so the gate is closed before the failure
            // leaves.
            1 -> guarded(gate) { ResultUtils.throwOnFailure(result) }

            else -> {
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        guarded(gate) { gate.finish() }
        release(gate, null)
        return UnitObject.INSTANCE
    }

    // Releases the session state when the block fails; a cancellation is handed on to the gate.
    private inline fun <T> guarded(gate: CompletionGate, action: () -> T): T {
        try {
            return action()
        } catch (e: CancellationException) {
            release(gate, e)
            throw e
        } catch (e: Throwable) {
            release(gate, null)
            throw e
        }
    }

    /**
     * Clears active before closing the gate and clears started after it; cause is non-null only
     * when a cancellation is being passed on.
     */
    private fun release(gate: CompletionGate, cause: CancellationException?) {
        session.active = false
        gate.close(cause)
        session.started = false
    }

    override fun create(
        completion: Continuation,
        value: Any?,
    ): Continuation {
        val i = LockedSuspendBlock(session, target, guard, timeoutMillis, completion)
        i.owner = value
        return i
    }
}
