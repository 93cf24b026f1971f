/*
 * Runs one member of a group of child flows: it collects tasks[index] through a
 * ForwardingFlowAction that forwards into onComplete. When that collection ends, normally or by
 * throwing, it decrements the shared remaining counter, and the runner whose decrement reaches
 * zero closes onComplete with no cause.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import java.util.concurrent.atomic.AtomicInteger

class ParallelTaskRunner(
  val tasks: Array<ChildJob>,
  val index: Int,
  val remaining: AtomicInteger,
  val onComplete: BufferedChannel,
  completion: Continuation?,
) : SuspendLambda(2, completion), PairFunction {
  var label = 0

  override fun combine(value1: Any?, value2: Any?): Any? {
    val scope = value1 as CoroutineHost
    // Starts a fresh copy made by create, so each call has its own label, and drives it from label
    // 0 with Unit.
    return (create(value2 as Continuation, scope) as ParallelTaskRunner).invokeSuspend(
      CoroutineUnit.INSTANCE
    )
  }

  override fun create(completion: Continuation, value: Any?): Continuation =
    ParallelTaskRunner(
      tasks,
      index,
      remaining,
      onComplete,
      completion
    )

  override fun invokeSuspend(result: Any?): Any? {
    when (label) {
      0 -> {
        ResultUtils.throwOnFailure(result)
        val collected: Any?
        try {
          val task = tasks[index]
          val action = ForwardingFlowAction(index, 0, onComplete)
          label = 1
          collected = task.collect(action, this)
        } catch (e: Throwable) {
          // A failed task still counts toward the total, so the channel closes even when some
          // collections throw; e.g. with remaining at 1, this failure closes it before rethrowing.
          if (remaining.decrementAndGet() == 0) {
            onComplete.close(null)
          }
          throw e
        }
        if (collected === CoroutineSingletons.COROUTINE_SUSPENDED) {
          return CoroutineSingletons.COROUTINE_SUSPENDED
        }
      }

      1 -> {
        try {
          ResultUtils.throwOnFailure(result)
        } catch (e: Throwable) {
          if (remaining.decrementAndGet() == 0) {
            onComplete.close(null)
          }
          throw e
        }
      }

      else -> {
        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
        return null
      }
    }
    // Reached both when collect finished without suspending and after a successful resume at label
    // 1.
    if (remaining.decrementAndGet() == 0) {
      onComplete.close(null)
    }
    return CoroutineUnit.INSTANCE
  }
}
