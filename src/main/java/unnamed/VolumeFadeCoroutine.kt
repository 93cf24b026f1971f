/*
 * Applies one FadeStep built from startVolume to a VolumeController through
 * VolumeController.applyStep, with caseIndex choosing the step kind: 1 for case 0 and 2 for any
 * other case. combine makes a fresh copy through create and runs it from label 0.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

class VolumeFadeCoroutine(
  val owner: VolumeController,
  val startVolume: Float,
  completion: Continuation?,
  val caseIndex: Int,
) : SuspendLambda(2, completion), PairFunction {
  var label: Int = 0

  override fun combine(value: Any?, value2: Any?): Any? {
    val scope = value as CoroutineHost
    val result = this.create(value2 as Continuation, scope) as VolumeFadeCoroutine
    return result.invokeSuspend(CoroutineUnit.INSTANCE)
  }

  /**
   * Any nonzero caseIndex is copied as 1, which still selects the same else branch.
   */
  override fun create(completion: Continuation, value: Any?): Continuation {
    when (caseIndex) {
      0 -> return VolumeFadeCoroutine(owner, startVolume, completion, 0)
      else -> return VolumeFadeCoroutine(owner, startVolume, completion, 1)
    }
  }

  override fun invokeSuspend(result: Any?): Any? {
    var outcome: Any? = CoroutineUnit.INSTANCE
    when (caseIndex) {
      0 -> {
        when (this.label) {
          0 -> {
            ResultUtils.throwOnFailure(result)
            val step = FadeStep(1, startVolume)
            label = 1
            // Only a suspension is passed up; if applyStep finishes directly, its return value is
            // dropped and Unit is returned. A resume at label 1 only rethrows a failure.
            if (VolumeController.applyStep(owner, step, this) == CoroutineSingletons.COROUTINE_SUSPENDED) outcome = CoroutineSingletons.COROUTINE_SUSPENDED
          }

          1 -> ResultUtils.throwOnFailure(result)
          else -> {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            outcome = null
          }
        }
        return outcome
      }
      else -> {
        when (this.label) {
          0 -> {
            ResultUtils.throwOnFailure(result)
            val step = FadeStep(2, startVolume)
            label = 1
            if (VolumeController.applyStep(owner, step, this) == CoroutineSingletons.COROUTINE_SUSPENDED) outcome = CoroutineSingletons.COROUTINE_SUSPENDED
          }

          1 -> ResultUtils.throwOnFailure(result)
          else -> {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            outcome = null
          }
        }
        return outcome
      }
    }
  }
}
