/*
 * Runs one fling through the parent's pre-fling, the owner's own fling animation and the parent's
 * post-fling, and returns the velocity consumed along the way.
 */
package unnamed

class DeltaContinuation(@JvmField val owner: ScrollingLogic) : suspend (Velocity) -> Velocity {

    override suspend fun invoke(velocity: Velocity): Velocity {
        val initial = velocity.packedValue
        val preConsumed = owner.nestedScrollDispatcher.dispatchPreFling(initial).packedValue
        val available = Velocity.minus(initial, preConsumed)
        val left = owner.doFlingAnimation(available).packedValue
        // With initial 100, pre-consumed 20 and left 30, consumed 50 goes to post-fling; if that
        // consumes 10, the result is 100 - (30 - 10) = 80.
        val postConsumed = owner.nestedScrollDispatcher.dispatchPostFling(Velocity.minus(available, left), left).packedValue
        // Whatever is still left after both dispatches is subtracted from the initial velocity.
        return Velocity(Velocity.minus(initial, Velocity.minus(left, postConsumed)))
    }
}
