package unnamed

class DeltaContinuation(@JvmField val owner: k24) : suspend (g65) -> g65 {

    override suspend fun invoke(velocity: g65): g65 {
        val initial = velocity.a
        val preConsumed = owner.f.b(initial).a
        // Velocity the first dispatch did not consume is what the owner itself gets to use.
        val available = g65.d(initial, preConsumed)
        val left = owner.a(available).a
        val postConsumed = owner.f.a(g65.d(available, left), left).a
        // Whatever is still left after both dispatches is subtracted from the initial velocity.
        return g65(g65.d(initial, g65.d(left, postConsumed)))
    }
}
