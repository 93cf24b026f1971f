/*
 * Wraps four one-step suspending operations on an owner's director, chosen by variant, each using
 * the offset held by the instance. Variant 0 runs a PositionUpdateBlock for the offset through
 * runWithPriority at UserInput priority, and variants 1 and 2 call applyDelta with the offset and
 * a false or true flag. Variant 3 passes the offset to ReadingPositionActions.perform and returns
 * that call's result. invoke never runs the receiving instance itself. It builds a new one,
 * copying offset for variants 0 to 2 or unpacking it from a PackedLong argument for variant 3.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

class ReadingPositionSyncer : CoroutineLambda, TwoArgFunction {
    @JvmField var label: Int = 0
    @JvmField val variant: Int
    @JvmField val owner: ReadingPositionOwner
    /**
     * offset is set at construction for variants 0 to 2; for variant 3 it stays 0 from the
     * two-argument constructor until invoke or create assigns the unpacked value.
     */
    @JvmField var offset: Long = 0

    constructor(owner: ReadingPositionOwner, offset: Long, completion: CoroutineContinuation?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.owner = owner
        this.offset = offset
    }

    /**
     * This constructor always produces variant 3.
     */
    constructor(owner: ReadingPositionOwner, completion: CoroutineContinuation?) : super(2, completion) {
        this.variant = 3
        this.owner = owner
    }

    override fun invoke(scopeArg: Any?, completionArg: Any?): Any? {
        val variant = this.variant
        val unit = UnitObject.INSTANCE
        when (variant) {
            0 -> {
                val scope = scopeArg as CoroutineScopeRef?
                return (create(completionArg as CoroutineContinuation?, scope) as ReadingPositionSyncer).invokeSuspend(unit)
            }
            1 -> {
                val scope = scopeArg as CoroutineScopeRef?
                return (create(completionArg as CoroutineContinuation?, scope) as ReadingPositionSyncer).invokeSuspend(unit)
            }
            2 -> {
                val scope = scopeArg as CoroutineScopeRef?
                return (create(completionArg as CoroutineContinuation?, scope) as ReadingPositionSyncer).invokeSuspend(unit)
            }
            else -> {
                // Variant 3 takes its offset from the first argument rather than from this
                // instance, so one instance can start runs with different offsets.
                val value = (scopeArg as PackedLong).value
                val completion = completionArg as CoroutineContinuation?
                val syncer = ReadingPositionSyncer(this.owner, completion)
                syncer.offset = value
                return syncer.invokeSuspend(unit)
            }
        }
    }

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        when (this.variant) {
            0 -> {
                val offset = this.offset
                return ReadingPositionSyncer(this.owner, offset, completion, 0)
            }
            1 -> {
                val offset = this.offset
                return ReadingPositionSyncer(this.owner, offset, completion, 1)
            }
            2 -> {
                val offset = this.offset
                return ReadingPositionSyncer(this.owner, offset, completion, 2)
            }
            else -> {
                val syncer = ReadingPositionSyncer(this.owner, completion)
                // create for variant 3 requires value to be a PackedLong; the other variants
                // ignore value and reuse this.offset.
                syncer.offset = (value as PackedLong).value
                return syncer
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        var unit: Any? = UnitObject.INSTANCE
        val owner = this.owner
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultUtil.throwOnFailure(result)
                    } else {
                        // Other labels are invalid steps and return null after the error call.
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtil.throwOnFailure(result)
                    val coordinator = owner.director
                    val block = PositionUpdateBlock(this.offset, null)
                    // Label 1 is set before the director call, so a resume returns Unit instead of
                    // repeating the update.
                    this.label = 1
                    if (coordinator.runWithPriority(MutationPriority.UserInput, block, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            1 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultUtil.throwOnFailure(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtil.throwOnFailure(result)
                    val coordinator = owner.director
                    val offset = this.offset
                    this.label = 1
                    // Variants 1 and 2 differ only in the Boolean passed to applyDelta along with
                    // the offset.
                    if (coordinator.applyDelta(offset, false, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            2 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultUtil.throwOnFailure(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtil.throwOnFailure(result)
                    val coordinator = owner.director
                    val offset = this.offset
                    this.label = 1
                    // As in variant 1, the label is set first, so a suspended applyDelta is not
                    // repeated on resume.
                    if (coordinator.applyDelta(offset, true, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            else -> {
                var outcome = result
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultUtil.throwOnFailure(outcome)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtil.throwOnFailure(outcome)
                    val offset = this.offset
                    val coordinator = owner.director
                    this.label = 1
                    // Variant 3 returns what perform returns, or on resume the value it was
                    // resumed with, instead of Unit.
                    outcome = ReadingPositionActions.perform(coordinator, offset, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
