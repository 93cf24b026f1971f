/*
 * Walks an ordered entry table as a sequence generator, yielding one value per resume. It starts
 * at entries.head and points target.index at each visited slot before yielding that slot's value.
 * It then follows the next index packed in the links array until that index is Int.MAX_VALUE.
 * Locals are saved to fields before each yield, because a resume at label 1 reloads them from
 * there.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

class ChunkEmitter(
    val source: OrderedEntries,
    val target: EntryCursor,
    completion: Continuation?
) : RestrictedCoroutineLambda(2, completion), BinaryFunction {

    var currentTarget: EntryCursor? = null
    var output: OrderedEntries? = null
    var table: LongArray? = null
    var position = 0
    var label = 0
    var collector: Any? = null

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(completion as Continuation, scope as SequenceYielder) as ChunkEmitter)
            .invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: Continuation, value: Any?): Continuation {
        val emitter = ChunkEmitter(source, target, completion)
        // The SequenceYielder that receives the values arrives as the create argument, and
        // invokeSuspend casts it back on every entry.
        emitter.collector = value
        return emitter
    }

    override fun invokeSuspend(result: Any?): Any? {
        val position: Int
        val table: LongArray
        val output: OrderedEntries
        val currentTarget: EntryCursor
        val collector: SequenceYielder
        when (label) {
            0 -> {
                ResultUtil.throwOnFailure(result)
                collector = this.collector as SequenceYielder
                output = source
                val entries = output.entries
                table = entries.links
                position = entries.head
                currentTarget = target
            }
            1 -> {
                position = this.position
                table = this.table!!
                output = this.output!!
                currentTarget = this.currentTarget!!
                collector = this.collector as SequenceYielder
                ResultUtil.throwOnFailure(result)
            }
            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Int.MAX_VALUE, with all 31 next bits set, marks the end. For example, table[position] =
        // 3L shl 31 gives next = 3, and the walk stops once a link carries 0x7fffffff.
        if (position != Int.MAX_VALUE) {
            // The next index is packed into the upper bits of the link entry.
            val next = ((table[position] shr 31) and 0x7fffffffL).toInt()
            currentTarget.index = position
            val value = output.entries.values[position]
            this.collector = collector
            this.currentTarget = currentTarget
            this.output = output
            this.table = table
            // Storing next rather than position makes the resume continue at the following slot
            // instead of yielding this one again.
            this.position = next
            label = 1
            collector.yieldValue(this, value)
            return CoroutineState.COROUTINE_SUSPENDED
        }
        return UnitValue.INSTANCE
    }
}
