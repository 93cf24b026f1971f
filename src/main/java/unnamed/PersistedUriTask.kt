package unnamed

import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import android.util.Log
import java.io.File
import kotlin.jvm.internal.Ref

class PersistedUriTask(
    @JvmField val source: Any?,
    @JvmField val scope: Any?,
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : wg1<Any?> {

    constructor(collector: wg1<Any?>, context: nl0) :
        this(context, ur.e0(context), a94(14, null, collector), 13)

    constructor(collector: wg1<Any?>, key: String?, mapper: ValueMapper, marker: f5?) :
        this(collector, key, mapper, 4)

    constructor(filter: g01, ref: Ref.ObjectRef<Any?>, collector: wg1<Any?>) :
        this(ref, filter, collector, 3)

    override suspend fun i(value: Any?) {
        when (kind) {
            0 -> {
                val ref = source as Ref.ObjectRef<Any?>
                val job = ref.element as f32?
                if (job != null) {
                    job.h(d8())
                    job.R()
                }
                val coroutineScope = scope as wl0
                val block = target as suspend (Any?) -> Any?
                ref.element = ur.N(coroutineScope, null, r(block, value, coroutineScope, null, 1), 1)
            }
            1 -> {
                val enabled = value as Boolean
                val holder = scope as h05
                (source as wo3).value =
                    if (enabled) {
                        val predicate = (target as h23<Any?>).value as (Any?, Any?) -> Any?
                        predicate(holder.a.d(), holder.d.value) as Boolean
                    } else {
                        false
                    }
            }
            2 -> {
                val uriKind = target as FolderMode
                val data = scope as UriPermissionContext
                val collector = source as wg1<Any?>
                val permitted = va0.s0(
                    data.host.context.contentResolver.persistedUriPermissions.map { it.uri }
                ) as Set<*>
                // Keeps only URIs that still hold a persisted permission; revoked ones are dropped
                // silently.
                val granted = (value as Set<*>).filter { permitted.contains(it as Uri) }
                val documents = granted.map { element ->
                    val uri = element as Uri
                    val documentUri = when (uriKind.ordinal) {
                        0 -> uri
                        // Tree URIs are turned into document URIs for their root document before
                        // being wrapped.
                        1, 2, 3 -> DocumentsContract.buildDocumentUriUsingTree(
                            uri,
                            DocumentsContract.getTreeDocumentId(uri)
                        )
                        else -> {
                            // An unexpected kind ends the call without emitting any result.
                            rj2.d()
                            return
                        }
                    }
                    FileUriResult(UriDocument(data.documents.context, documentUri, null), uri)
                }
                collector.i(PermissionResult(uriKind, documents))
            }
            3 -> {
                val ref = source as Ref.ObjectRef<Any?>
                val filter = scope as g01
                val previous = ref.element
                // The first value is always emitted; later ones are emitted only when the filter
                // says they differ from the previous one.
                if (previous === j60.h0 || !(filter.j(previous, value) as Boolean)) {
                    ref.element = value
                    (target as wg1<Any?>).i(value)
                }
            }
            4 -> {
                val collector = source as wg1<Any?>
                val stored = (value as Map<String?, *>)[scope as String?] as StoredValue?
                val converted = if (stored != null) (target as ValueMapper).convert(stored) else null
                // A missing key yields false with a flag of false, so absence and a stored false
                // stay distinguishable.
                collector.i(ResultPair(converted ?: false, converted != null))
            }
            5 -> {
                val interaction = value as n12
                // The list acts as a stack: start events push, end and cancel events remove their
                // matching start.
                val interactions = source as ArrayList<Any?>
                if (interaction is at1) {
                    interactions.add(interaction)
                } else if (interaction is bt1) {
                    interactions.remove(interaction.a)
                } else if (interaction is ni1) {
                    interactions.add(interaction)
                } else if (interaction is oi1) {
                    interactions.remove(interaction.a)
                } else if (interaction is go3) {
                    interactions.add(interaction)
                } else if (interaction is ho3) {
                    interactions.remove(interaction.a)
                } else if (interaction is fo3) {
                    interactions.remove(interaction.a)
                }
                // The most recent remaining interaction, or null when the list is empty, drives
                // the launched update.
                val last = va0.g0(interactions) as n12?
                ur.N(scope as wl0, null, sx0(target as pg1, last, null, 5), 3)
            }
            6 -> {
                val ref = source as Ref.ObjectRef<Any?>
                val accumulator = ref.element
                // The first value seeds the accumulator unchanged; later ones are folded in.
                ref.element = if (accumulator === NullSurrogate.NULL) value else (scope as kd3).g(accumulator, value)
                (target as wg1<Any?>).i(ref.element)
            }
            7 -> {
                val ref = source as Ref.ObjectRef<Any?>
                ref.element = (scope as ed3).g(ref.element, value)
                (target as wg1<Any?>).i(ref.element)
            }
            8 -> {
                val collector = scope as wg1<Any?>
                val matched = source as Ref.BooleanRef
                // Once the predicate has failed once, every later value passes through unchecked.
                if (matched.element) {
                    collector.i(value)
                } else if (!((target as suspend (Any?) -> Any?)(value) as Boolean)) {
                    matched.element = true
                    collector.i(value)
                }
            }
            9 -> {
                val collector = source as wg1<Any?>
                val store = scope as ox3
                val action = target as pv2
                collector.i(mo.D(action, store, true, false))
            }
            10 -> {
                val current = (source as h05).d.value as v04
                val key = kg(current)
                val entries = scope as SnapshotItemList
                // Iterates over a copy so entries can be removed from the source while looping.
                for (entry in va0.p0(entries) as List<kg>) {
                    if (!i22.k(entry, key)) {
                        entries.remove(entry)
                    }
                }
                // Drops every map entry whose key differs from the current one, walking the
                // metadata words one group of eight slots at a time.
                val map = target as p13
                val metadata = map.a
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata[group]
                        // A group with no full slot is skipped whole; bytes below 128 mark full
                        // slots.
                        if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                            // Only the final group may be partial: slotCount is 8 for earlier
                            // groups and 7 for the last one.
                            val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((slots and 0xffL) < 128L) {
                                    val index = (group shl 3) + slot
                                    val entryKey = map.b[index]
                                    if (!i22.k(entryKey as kg?, key)) {
                                        map.e--
                                        val meta = map.a
                                        val capacity = map.d
                                        val groupIndex = index shr 3
                                        val shift = (index and 7) shl 3
                                        // Writes the deleted marker 254 into this slot's metadata
                                        // byte without touching the other seven bytes.
                                        meta[groupIndex] = (meta[groupIndex] and (255L shl shift).inv()) or (254L shl shift)
                                        // Mirrors the byte into the cloned tail so probes wrapping
                                        // past the end see the same state.
                                        meta[(((index - 7) and capacity) + (capacity and 7)) shr 3] = meta[groupIndex]
                                        map.b[index] = null
                                    }
                                }
                                slots = slots shr 8
                            }
                            // A short group means the last group has just been scanned, so the
                            // walk ends.
                            if (slotCount != 8) {
                                return
                            }
                        }
                        if (group == lastGroup) {
                            return
                        }
                        group++
                    }
                }
            }
            11 -> {
                val spec = value as jr
                val first = source as h23<Any?>
                // Only the first spec is kept here; the second holder always tracks the latest.
                if (first.value == null) {
                    first.value = spec
                }
                (scope as h23<Any?>).value = spec
                val eased = nr.a.transform(spec.c)
                (target as sf).f(1.0f - eased)
            }
            12 -> loadFile(value as PagingEvent)
            else -> ll2.f0(source as nl0, value, scope, target as a94)
        }
    }

    suspend fun loadFile(event: PagingEvent) {
        val state = scope as PagingFileState
        val selection = state.selection
        val resolver = state.resolver
        if (event is RetrySignal) {
            val presenter = (source as mb2).b
            // Logging runs only when the Paging tag is loggable at debug level.
            if (Build.ID != null && Log.isLoggable("Paging", 3)) {
                Log.d("Paging", "Retry signal received", null)
            }
            presenter.c.a()
            return
        }
        if (event !is PagingLoadRequest) {
            if (event is PagingLoadResult) {
                (target as h23<Any?>).value = event.data
                return
            }
            rj2.d()
            return
        }
        // The fallback path is only tried when the primary one resolves to no file.
        var file = resolver.resolve(event.entry.primaryPath) as File?
        if (file == null) {
            file = resolver.resolve(event.entry.fallbackPath) as File?
        }
        // The current selection is replaced only when a file was found; otherwise it stays as it
        // was.
        if (file != null) {
            selection.clear()
            selection.add(LoadedFile(state.origin, Uri.fromFile(file)))
        }
    }
}
