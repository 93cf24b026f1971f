/*
 * Lazily feeds the live contents of a grouped hash table into a SequenceSink, one item per
 * resumption. Variant 0 yields a KeyValueEntry pairing the key and value at each live index of a
 * MapHolder's map, and variant 1 yields that map's keys. Variant 2 yields a SetHolder's elements,
 * and variant 3 yields the values of a ValuesHolder's backing HashMapTable. The metadata is a
 * LongArray in which each long packs eight one-byte control codes, one per slot, so a slot's index
 * is its group times eight plus its place in the long. Between items, the scan cursor lives in the
 * mutable fields, and label 1 marks that an item has been emitted and scanning must continue.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

class CompressedKeyEmitter : RestrictedCoroutineLambda, TwoArgFunction {
    /**
     * metadata, lastGroup, group, groupSize, slot and word form the scan cursor; they are written
     * just before each emit and read back on resume.
     */
    @JvmField var metadata: LongArray? = null
    @JvmField var lastGroup: Int = 0
    @JvmField var group: Int = 0
    @JvmField var groupSize: Int = 0
    @JvmField var slot: Int = 0
    /**
     * word is the current group's control long, shifted right so that its low byte belongs to the
     * current slot.
     */
    @JvmField var word: Long = 0
    @JvmField var label: Int = 0
    /**
     * sink is the SequenceSink handed in through create; storage holds the MapHolder for variant 0
     * and the key, element or value array for the other variants.
     */
    @JvmField var sink: Any? = null
    @JvmField var storage: Any? = null
    @JvmField val variant: Int
    /**
     * source is cast per variant: a MapHolder for 0 and 1, a SetHolder for 2, and a ValuesHolder
     * for the rest.
     */
    @JvmField val source: Any?

    constructor(variant: Int, completion: CoroutineContinuation?, source: Any?) : super(2, completion) {
        this.variant = variant
        this.source = source
    }

    /**
     * Every branch starts a fresh emitter from create with Unit, so invoke leaves this instance's
     * scan fields untouched.
     */
    override fun invoke(scopeArg: Any?, completionArg: Any?): Any? {
        val variant = this.variant
        val unit = UnitObject.INSTANCE
        val scope = scopeArg as SequenceSink?
        val completion = completionArg as CoroutineContinuation?
        return when (variant) {
            0 -> (create(completion, scope) as CompressedKeyEmitter).invokeSuspend(unit)
            1 -> (create(completion, scope) as CompressedKeyEmitter).invokeSuspend(unit)
            2 -> (create(completion, scope) as CompressedKeyEmitter).invokeSuspend(unit)
            else -> (create(completion, scope) as CompressedKeyEmitter).invokeSuspend(unit)
        }
    }

    /**
     * The value argument becomes the new emitter's sink, and the source is cast to the holder type
     * its variant reads, so a wrong non-null holder fails with a ClassCastException here.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val variant = this.variant
        val source = this.source
        when (variant) {
            0 -> {
                val emitter = CompressedKeyEmitter(0, completion, source as MapHolder?)
                emitter.sink = value
                return emitter
            }
            1 -> {
                val emitter = CompressedKeyEmitter(1, completion, source as MapHolder?)
                emitter.sink = value
                return emitter
            }
            2 -> {
                val emitter = CompressedKeyEmitter(2, completion, source as SetHolder?)
                emitter.sink = value
                return emitter
            }
            else -> {
                val emitter = CompressedKeyEmitter(3, completion, source as ValuesHolder?)
                emitter.sink = value
                return emitter
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        var unit: Any? = UnitObject.INSTANCE
        val source = this.source
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val label = this.label
                var slot = 0
                var groupSize = 0
                var word = 0L
                var group = 0
                var lastGroup = 0
                var metadata: LongArray? = null
                var holder: MapHolder? = null
                var sink: SequenceSink? = null
                var found = false
                // Label 1 is a resume after an emit: the cursor is reloaded from the fields and
                // the scan steps past the slot just emitted, while label 0 starts from group 0.
                if (label != 0) {
                    if (label != 1) {
                        // Any label other than 0 or 1 is an invalid step and returns null after
                        // the error call.
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    slot = this.slot
                    groupSize = this.groupSize
                    word = this.word
                    group = this.group
                    lastGroup = this.lastGroup
                    metadata = this.metadata
                    holder = this.storage as MapHolder?
                    sink = this.sink as SequenceSink?
                    ResultUtil.throwOnFailure(result)
                    // move on from the slot that was emitted last
                    while (true) {
                        word = word shr 8
                        // Past groupSize, the scan moves to the next group only when this was a
                        // full group of 8 and not the last one; otherwise the table is exhausted
                        // and Unit ends the sequence.
                        if (++slot >= groupSize) {
                            if (groupSize == 8 && group != lastGroup) {
                                group++
                                break
                            }
                            return unit
                        }
                        // A control byte below 128 marks an occupied slot, which is emitted
                        // directly without the full group scan below.
                        if ((word and 0xffL) < 128L) {
                            found = true
                            break
                        }
                    }
                } else {
                    ResultUtil.throwOnFailure(result)
                    sink = this.sink as SequenceSink?
                    holder = source as MapHolder
                    metadata = holder.map.metadata
                    // lastGroup is two less than the metadata length: a 3-long array scans groups
                    // 0 and 1, and an array with fewer than 2 longs yields nothing.
                    lastGroup = metadata.size - 2
                    if (lastGroup < 0) {
                        return unit
                    }
                    group = 0
                }
                if (!found) {
                    scan@ while (true) {
                        // Each pass of the scan loads the whole control long of the current group.
                        word = metadata!![group]
                        // skip groups whose control bytes are all empty or deleted
                        if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                            slot = 0
                            // groupSize is 8 before lastGroup and 7 on it. With lastGroup 1 and
                            // group 0, (0 - 1).inv() is 0, which shifts to 0 and gives 8. With
                            // group 1, (1 - 1).inv() is -1, whose top bit shifted down is 1, which
                            // gives 7.
                            groupSize = 8 - ((group - lastGroup).inv() ushr 31)
                            while (slot < groupSize) {
                                // The first occupied byte stops the scan, with group and slot
                                // pointing at it and word shifted so that this byte is lowest.
                                if ((word and 0xffL) < 128L) {
                                    break@scan
                                }
                                word = word shr 8
                                slot++
                            }
                            // Reaching the end of the shorter final group without a hit ends the
                            // sequence.
                            if (groupSize != 8) {
                                return unit
                            }
                        }
                        // Groups that fail the mask test are skipped without a slot scan, and the
                        // walk stops after lastGroup.
                        if (group == lastGroup) {
                            return unit
                        }
                        group++
                    }
                }
                // For example, group 2 and slot 5 give index (2 shl 3) + 5 = 21 into both the keys
                // and the values arrays.
                val index = (group shl 3) + slot
                val table = holder!!.map
                val entry = KeyValueEntry(1, table.keys[index], table.values[index])
                // Every cursor value is written back before emitting, because the next
                // invokeSuspend rebuilds its locals only from these fields.
                this.sink = sink
                this.storage = holder
                this.metadata = metadata
                this.lastGroup = lastGroup
                this.group = group
                this.word = word
                this.groupSize = groupSize
                this.slot = slot
                // The label is set before emit so the resume takes the continue-scanning path; the
                // suspended marker is returned whatever emit returns, so the sequence advances
                // only when this emitter is resumed.
                this.label = 1
                sink!!.emit(this, entry)
                unit = suspended
                return unit
            }
            // Variant 1 runs the same scan as variant 0, but storage keeps only the map's keys
            // array and the key alone is emitted.
            1 -> {
                val label = this.label
                var slot = 0
                var groupSize = 0
                var word = 0L
                var group = 0
                var lastGroup = 0
                var metadata: LongArray? = null
                var entries: Array<*>? = null
                var sink: SequenceSink? = null
                var found = false
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    slot = this.slot
                    groupSize = this.groupSize
                    word = this.word
                    group = this.group
                    lastGroup = this.lastGroup
                    metadata = this.metadata
                    entries = this.storage as Array<*>?
                    sink = this.sink as SequenceSink?
                    ResultUtil.throwOnFailure(result)
                    // move on from the slot that was emitted last
                    while (true) {
                        word = word shr 8
                        if (++slot >= groupSize) {
                            if (groupSize == 8 && group != lastGroup) {
                                group++
                                break
                            }
                            return unit
                        }
                        if ((word and 0xffL) < 128L) {
                            found = true
                            break
                        }
                    }
                } else {
                    ResultUtil.throwOnFailure(result)
                    sink = this.sink as SequenceSink?
                    val table = (source as MapHolder).map
                    // The keys and the metadata come from the same table, so an index computed
                    // from the metadata addresses the matching key.
                    entries = table.keys
                    metadata = table.metadata
                    // As in variant 0, fewer than 2 metadata longs means there are no groups to
                    // visit.
                    lastGroup = metadata.size - 2
                    if (lastGroup < 0) {
                        return unit
                    }
                    group = 0
                }
                if (!found) {
                    scan@ while (true) {
                        word = metadata!![group]
                        // skip groups whose control bytes are all empty or deleted
                        if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                            slot = 0
                            // Group sizing is the same as in variant 0: 8 slots before lastGroup
                            // and 7 on it.
                            groupSize = 8 - ((group - lastGroup).inv() ushr 31)
                            while (slot < groupSize) {
                                if ((word and 0xffL) < 128L) {
                                    break@scan
                                }
                                word = word shr 8
                                slot++
                            }
                            if (groupSize != 8) {
                                return unit
                            }
                        }
                        if (group == lastGroup) {
                            return unit
                        }
                        group++
                    }
                }
                // The key at group * 8 + slot is emitted; slot 3 of group 1 reads entries[11].
                val item = entries!![(group shl 3) + slot]
                this.sink = sink
                this.storage = entries
                this.metadata = metadata
                this.lastGroup = lastGroup
                this.group = group
                this.word = word
                this.groupSize = groupSize
                this.slot = slot
                this.label = 1
                sink!!.emit(this, item)
                unit = suspended
                return unit
            }
            // Variant 2 walks a SetHolder's set and yields the element at each live index.
            2 -> {
                val label = this.label
                var slot = 0
                var groupSize = 0
                var word = 0L
                var group = 0
                var lastGroup = 0
                var metadata: LongArray? = null
                var entries: Array<*>? = null
                var sink: SequenceSink? = null
                var found = false
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    slot = this.slot
                    groupSize = this.groupSize
                    word = this.word
                    group = this.group
                    lastGroup = this.lastGroup
                    metadata = this.metadata
                    entries = this.storage as Array<*>?
                    sink = this.sink as SequenceSink?
                    ResultUtil.throwOnFailure(result)
                    // move on from the slot that was emitted last
                    while (true) {
                        word = word shr 8
                        if (++slot >= groupSize) {
                            if (groupSize == 8 && group != lastGroup) {
                                group++
                                break
                            }
                            return unit
                        }
                        if ((word and 0xffL) < 128L) {
                            found = true
                            break
                        }
                    }
                } else {
                    ResultUtil.throwOnFailure(result)
                    sink = this.sink as SequenceSink?
                    val table = (source as SetHolder).set
                    // The set's elements array is indexed in step with its metadata, exactly like
                    // the map's keys above.
                    entries = table.elements
                    metadata = table.metadata
                    lastGroup = metadata.size - 2
                    if (lastGroup < 0) {
                        return unit
                    }
                    group = 0
                }
                if (!found) {
                    scan@ while (true) {
                        word = metadata!![group]
                        // skip groups whose control bytes are all empty or deleted
                        if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                            slot = 0
                            groupSize = 8 - ((group - lastGroup).inv() ushr 31)
                            while (slot < groupSize) {
                                if ((word and 0xffL) < 128L) {
                                    break@scan
                                }
                                word = word shr 8
                                slot++
                            }
                            if (groupSize != 8) {
                                return unit
                            }
                        }
                        if (group == lastGroup) {
                            return unit
                        }
                        group++
                    }
                }
                // Emission, cursor saving and the suspended return follow the same order as in
                // variant 0.
                val item = entries!![(group shl 3) + slot]
                this.sink = sink
                this.storage = entries
                this.metadata = metadata
                this.lastGroup = lastGroup
                this.group = group
                this.word = word
                this.groupSize = groupSize
                this.slot = slot
                this.label = 1
                sink!!.emit(this, item)
                unit = suspended
                return unit
            }
            else -> {
                // The last variant yields values; the ValuesHolder's backing must be a
                // HashMapTable, or the setup cast fails before any value is yielded.
                val label = this.label
                var slot = 0
                var groupSize = 0
                var word = 0L
                var group = 0
                var lastGroup = 0
                var metadata: LongArray? = null
                var entries: Array<*>? = null
                var sink: SequenceSink? = null
                var found = false
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    slot = this.slot
                    groupSize = this.groupSize
                    word = this.word
                    group = this.group
                    lastGroup = this.lastGroup
                    metadata = this.metadata
                    entries = this.storage as Array<*>?
                    sink = this.sink as SequenceSink?
                    ResultUtil.throwOnFailure(result)
                    // move on from the slot that was emitted last
                    while (true) {
                        word = word shr 8
                        if (++slot >= groupSize) {
                            if (groupSize == 8 && group != lastGroup) {
                                group++
                                break
                            }
                            return unit
                        }
                        if ((word and 0xffL) < 128L) {
                            found = true
                            break
                        }
                    }
                } else {
                    ResultUtil.throwOnFailure(result)
                    sink = this.sink as SequenceSink?
                    val table = (source as ValuesHolder).backing as HashMapTable
                    // Only the values array is kept in storage, so a resume reads values directly
                    // by index.
                    entries = table.values
                    metadata = table.metadata
                    lastGroup = metadata.size - 2
                    if (lastGroup < 0) {
                        return unit
                    }
                    group = 0
                }
                if (!found) {
                    scan@ while (true) {
                        word = metadata!![group]
                        // skip groups whose control bytes are all empty or deleted
                        if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                            // groupSize is computed before slot is reset here; the two assignments
                            // do not depend on each other, so the scan matches the other variants.
                            groupSize = 8 - ((group - lastGroup).inv() ushr 31)
                            slot = 0
                            while (slot < groupSize) {
                                if ((word and 0xffL) < 128L) {
                                    break@scan
                                }
                                word = word shr 8
                                slot++
                            }
                            if (groupSize != 8) {
                                return unit
                            }
                        }
                        if (group == lastGroup) {
                            return unit
                        }
                        group++
                    }
                }
                // The value at group * 8 + slot is emitted, and the cursor is saved so that a
                // resume continues from that slot.
                val item = entries!![(group shl 3) + slot]
                this.sink = sink
                this.storage = entries
                this.metadata = metadata
                this.lastGroup = lastGroup
                this.group = group
                this.word = word
                this.groupSize = groupSize
                this.slot = slot
                this.label = 1
                sink!!.emit(this, item)
                unit = suspended
                return unit
            }
        }
    }
}
