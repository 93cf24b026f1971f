/*
 * Packs four separate suspend bodies into one class, and caseIndex, fixed per instance, picks
 * which one runs: case 0 moves a ShakeState to arg, case 1 fetches from a TimerDelegate and writes
 * a count into an IntRef, case 2 hands a Payload to a PayloadHandler, and case 3 runs a
 * SuspendAction and then ends a CollectorScope. invoke builds a fresh instance with the same case
 * and arguments and runs it from label 0. The label and state fields record where to resume after
 * COROUTINE_SUSPENDED.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.jvm.internal.Ref

class ShakeGestureCollector : SuspendLambda, FlowTransform {
  val caseIndex: Int
  var label: Int = 0
  /**
   * Holds the first constructor argument for cases 0, 2 and 3; case 1 starts with it null and
   * reuses it to carry the holder, then the IntRef, across suspensions.
   */
  var state: Any? = null
  val arg: Any?
  val arg2: Any?

  constructor(state: Any?, arg: Any?, arg2: FunctionBase?, completion: Continuation?, caseIndex: Int) : super(1, completion) {
    this.caseIndex = caseIndex
    this.state = state
    this.arg = arg
    this.arg2 = arg2
  }

  /**
   * Case 1 constructor: caseIndex is fixed to 1 and state stays null until invokeSuspend stores
   * the holder.
   */
  constructor(arg: TimerDelegate?, arg2: Ref.IntRef?, completion: Continuation?) : super(1, completion) {
    this.caseIndex = 1
    this.arg = arg
    this.arg2 = arg2
  }

  override fun invoke(value: Any?): Any? {
    val completion = value as Continuation
    return when (caseIndex) {
      0 -> ShakeGestureCollector(state as ShakeState, arg, arg2 as ValueHandler, completion, 0).invokeSuspend(CoroutineUnit.INSTANCE)
      1 -> ShakeGestureCollector(arg as TimerDelegate, arg2 as Ref.IntRef, completion).invokeSuspend(CoroutineUnit.INSTANCE)
      2 -> ShakeGestureCollector(state as PayloadHandler, arg as Payload, arg2 as PairFunction, completion, 2).invokeSuspend(CoroutineUnit.INSTANCE)
      else -> ShakeGestureCollector(state as CollectorScope, arg as ImageTarget, arg2 as SuspendAction, completion, 3).invokeSuspend(CoroutineUnit.INSTANCE)
    }
  }

  override fun invokeSuspend(result: Any?): Any? {
    when (caseIndex) {
      0 -> {
        val shakeState = state as ShakeState
        when (label) {
          0 -> {
            ResultUtils.throwOnFailure(result)
            (shakeState.dragTarget as MutableValue).setValue(arg)
            val producer = StateProducer(shakeState, 3)
            val callback = SuspendCallback(arg2 as ValueHandler, shakeState, null, 4)
            label = 1
            // label is set to 1 first, so if the collection suspends, the resume only rethrows a
            // failure and then goes on to the confirmation step.
            if (FlowBridge.collectInto(producer, callback, this) == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
          }

          1 -> ResultUtils.throwOnFailure(result)
          else -> {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        // After collection the move happens only when confirmValueChange accepts arg: the state is
        // dragged to arg's anchor position with the last recorded velocity, currentValue is set
        // and settle runs. If it refuses, dragTarget still holds arg.
        if ((shakeState.confirmValueChange as FlowTransform).invoke(arg) as Boolean) {
          val offset = shakeState.anchors().positionOf(arg)
          (shakeState.dragScope as ShakeConfig).dragTo(offset, (shakeState.lastVelocity as FloatState).floatValue)
          (shakeState.currentValue as MutableValue).setValue(arg)
          shakeState.settle(arg)
        }
        return CoroutineUnit.INSTANCE
      }

      1 -> {
        val source = arg as TimerDelegate
        when (label) {
          0 -> {
            ResultUtils.throwOnFailure(result)
            // The holder is saved before suspending, so a resume in branch 1 fills in the same one.
            val holder = Ref.ObjectRef<Any?>()
            state = holder
            label = 1
            val fetched = source.fetch(this)
            if (fetched == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
            return this.handleCounter(source, holder, fetched)
          }

          1 -> {
            val ref = state as Ref.ObjectRef<Any?>?
            ResultUtils.throwOnFailure(result)
            return this.handleCounter(source, ref, result)
          }

          2 -> {
            // Resumed here after countSource.current() suspended in handleCounter; the delivered
            // number is narrowed to Int and written to the IntRef.
            val counter = state as Ref.IntRef
            ResultUtils.throwOnFailure(result)
            counter.element = (result as Number).toInt()
            return CoroutineUnit.INSTANCE
          }

          3 -> {
            val counter = state as Ref.IntRef
            ResultUtils.throwOnFailure(result)
            counter.element = (result as Number).toInt()
            return CoroutineUnit.INSTANCE
          }

          else -> {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
      }

      2 -> {
        when (label) {
          0 -> {
            ResultUtils.throwOnFailure(result)
            val handler = state as PayloadHandler
            val payload = arg as Payload
            val callback = arg2 as PairFunction
            label = 1
            // The handler's return value is passed up unchanged, so a suspension propagates and a
            // direct value becomes this coroutine's result; after a resume at label 1 the resumed
            // value is returned.
            return handler.handle(payload, callback, this)
          }

          1 -> ResultUtils.throwOnFailure(result)
          else -> {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        return result
      }

      else -> {
        val action = arg2 as SuspendAction
        val target = arg as ImageTarget
        val scope = state as CollectorScope
        val preventUserInput = ImageTarget.PreventUserInput
        when (label) {
          0 -> {
            ResultUtils.throwOnFailure(result)
            try {
              // UserInput runs the action directly; any other target runs it through
              // CoroutineMerge.startWithTimeout with a CountdownContinuation(1500L, this), and
              // both resumes land in the shared 1, 2 branch.
              if (target == ImageTarget.UserInput) {
                label = 1
                if (action.invoke(this) == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
              } else {
                val resume = ResumeContinuation(0, null, action)
                label = 2
                if (CoroutineMerge.startWithTimeout(CountdownContinuation(1500L, this), resume) == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
              }
            } catch (e: Throwable) {
              // For any target other than PreventUserInput, scope.end() runs on every exit: here
              // on a synchronous throw, below on a failed resume, and after success.
              if (target != preventUserInput) scope.end()
              throw e
            }
          }

          1, 2 -> {
            try {
              ResultUtils.throwOnFailure(result)
            } catch (e: Throwable) {
              if (target != preventUserInput) scope.end()
              throw e
            }
          }

          else -> {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        if (target != preventUserInput) scope.end()
        return CoroutineUnit.INSTANCE
      }
    }
  }

  /**
   * Stores the fetched value in the holder, then switches state to the IntRef and sets label 2
   * before reading countSource.current(). A suspension there then resumes in branch 2 and writes
   * into the same IntRef; e.g. a current() of 7L becomes element 7.
   */
  private fun handleCounter(source: TimerDelegate, ref: Ref.ObjectRef<Any?>?, value: Any?): Any? {
    ref!!.element = value
    val counter = arg2 as Ref.IntRef
    val countSource = source.countSource()
    state = counter
    label = 2
    val current: Any? = countSource.current()
    if (current == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
    counter.element = (current as Number).toInt()
    return CoroutineUnit.INSTANCE
  }
}
