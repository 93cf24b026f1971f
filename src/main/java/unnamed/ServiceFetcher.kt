/*
 * Provides three one-step suspending operations on a FetchOwner's store, chosen by variant.
 * Variant 0 collects store.data with a CollectorBlock(4, owner), variant 1 returns the first value
 * of store.data through FlowUtils.first, and variant 2 applies StoreUpdateBlock(2, null, 1)
 * through store.update. invoke always starts a fresh copy made by create with Unit. The copy's
 * label moves from 0 to 1 before its single call, so a resume after suspension finishes instead of
 * repeating the call.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

class ServiceFetcher : CoroutineLambda, TwoArgFunction {
    @JvmField var label: Int = 0
    @JvmField val variant: Int
    @JvmField val owner: FetchOwner

    constructor(owner: FetchOwner, completion: CoroutineContinuation?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.owner = owner
    }

    override fun invoke(scopeArg: Any?, completionArg: Any?): Any? {
        val variant = this.variant
        val unit = UnitObject.INSTANCE
        val scope = scopeArg as CoroutineScopeRef?
        val completion = completionArg as CoroutineContinuation?
        return when (variant) {
            0 -> (create(completion, scope) as ServiceFetcher).invokeSuspend(unit)
            1 -> (create(completion, scope) as ServiceFetcher).invokeSuspend(unit)
            else -> (create(completion, scope) as ServiceFetcher).invokeSuspend(unit)
        }
    }

    /**
     * The value argument is ignored; only owner and variant carry over to the new instance.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val variant = this.variant
        val owner = this.owner
        return when (variant) {
            0 -> ServiceFetcher(owner, completion, 0)
            1 -> ServiceFetcher(owner, completion, 1)
            else -> ServiceFetcher(owner, completion, 2)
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
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtil.throwOnFailure(result)
                    // The collect call's own result is dropped, and the block returns either the
                    // suspended marker or Unit.
                    val data = owner.store.data
                    val collector = CollectorBlock(4, owner)
                    this.label = 1
                    if (data.collect(collector, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            1 -> {
                // Variant 1 returns a value rather than Unit: the result of FlowUtils.first, or on
                // resume the result it was resumed with.
                var outcome = result
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultUtil.throwOnFailure(outcome)
                    } else {
                        // Labels other than 0 and 1 are invalid steps and return null after the
                        // error call.
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtil.throwOnFailure(outcome)
                    val data = owner.store.data
                    this.label = 1
                    outcome = FlowUtils.first(data, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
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
                    val store = owner.store
                    // These are the same block arguments as ChannelPusher's variant 1, but here
                    // they go to owner.store, and the update's result is dropped unless it is the
                    // suspended marker.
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
