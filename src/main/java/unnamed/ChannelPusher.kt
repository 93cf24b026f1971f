/*
 * Runs one of two one-step suspending blocks, each of which applies a StoreUpdateBlock to a store
 * of its owner. Variant 0 updates primaryStore with StoreUpdateBlock(2, null, 0), and variant 1
 * updates secondaryStore with StoreUpdateBlock(2, null, 1). invoke always builds a fresh instance
 * through create and starts it with Unit, so the receiving instance's label stays at 0. The label
 * records whether the update has started, so that a resume after suspension simply finishes with
 * Unit.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

class ChannelPusher : CoroutineLambda, TwoArgFunction {
    @JvmField var label: Int = 0
    @JvmField val variant: Int
    @JvmField val owner: ChannelOwner

    constructor(owner: ChannelOwner, completion: CoroutineContinuation?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.owner = owner
    }

    override fun invoke(scopeArg: Any?, completionArg: Any?): Any? {
        val variant = this.variant
        val unit = UnitObject.INSTANCE
        val scope = scopeArg as CoroutineScopeRef?
        val completion = completionArg as CoroutineContinuation?
        return when (variant) {
            0 -> (create(completion, scope) as ChannelPusher).invokeSuspend(unit)
            else -> (create(completion, scope) as ChannelPusher).invokeSuspend(unit)
        }
    }

    /**
     * The value argument is ignored; only owner and variant carry over to the new instance.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val variant = this.variant
        val owner = this.owner
        return when (variant) {
            0 -> ChannelPusher(owner, completion, 0)
            else -> ChannelPusher(owner, completion, 1)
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
                        // Labels other than 0 and 1 are invalid steps, and this path returns null
                        // after the error call.
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtil.throwOnFailure(result)
                    val store = owner.primaryStore
                    val block = StoreUpdateBlock(2, null, 0)
                    // Label 1 is stored before update is called, so a resume after suspension
                    // takes the label-1 branch and returns Unit instead of updating again.
                    this.label = 1
                    // The update's own result is dropped; only the suspended marker is passed up,
                    // and otherwise the block returns Unit.
                    if (store.update(block, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            else -> {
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
                    // Same flow as variant 0, but it targets secondaryStore and passes 1 as the
                    // block's last argument.
                    val store = owner.secondaryStore
                    val block = StoreUpdateBlock(2, null, 1)
                    this.label = 1
                    if (store.update(block, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
        }
    }
}
