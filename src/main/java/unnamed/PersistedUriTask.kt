/*
 * A single FlowCollector whose emit behaviour is chosen by kind. The meaning of the three untyped
 * slots, source, scope and target, depends on that kind. The secondary constructors fix the slot
 * layout for kinds 13, 4 and 3; every other kind relies on the primary constructor. Branches
 * implement flow operators (cancel-and-relaunch, distinct filtering, running reduce and fold,
 * drop-while), state updates driven by transitions, interactions and back gestures,
 * persisted-permission URI filtering, and paging events handled by loadFile. Slots are cast on
 * every emit, so a mismatched layout fails with ClassCastException only when a value arrives.
 */
package unnamed

import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import android.util.Log
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.DefaultConstructorMarker
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

class PersistedUriTask(
    @JvmField val source: Any?,
    @JvmField val scope: Any?,
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : FlowCollector<Any?> {

    /**
     * Stores the context in source, its thread context elements in scope and the wrapped
     * downstream collector in target, under kind 13.
     */
    constructor(collector: FlowCollector<Any?>, context: CoroutineContext) :
        this(context, CoroutineCalls.threadContextElements(context), EmitRef(14, null, collector), 13)

    /**
     * Kind 4: source is the downstream collector, scope is the map key and target is the mapper.
     * The marker is not used.
     */
    constructor(collector: FlowCollector<Any?>, key: String?, mapper: ValueMapper, marker: DefaultConstructorMarker?) :
        this(collector, key, mapper, 4)

    /**
     * Kind 3: ref holds the last emitted value and filter decides whether a new value counts as
     * the same.
     */
    constructor(filter: (Any?, Any?) -> Any?, ref: Ref.ObjectRef<Any?>, collector: FlowCollector<Any?>) :
        this(ref, filter, collector, 3)

    override suspend fun emit(value: Any?) {
        when (kind) {
            // Cancels the previous job and waits for it before launching a block for this value,
            // so the earlier block has finished before the next one starts. ref.element always
            // holds the latest job.
            0 -> {
                val ref = source as Ref.ObjectRef<Any?>
                val job = ref.element as Job?
                if (job != null) {
                    job.cancel(CoroutineCalls.childCancelled())
                    job.join()
                }
                val coroutineScope = scope as CoroutineScope
                val block = target as suspend (Any?) -> Any?
                ref.element = CoroutineCalls.launch(coroutineScope, null, TransformLatestBlock(block, value, coroutineScope, null, 1), 1)
            }
            // Kind 1: source gets false when disabled; otherwise it gets the result of applying
            // the predicate in target to the transition's current and target states.
            1 -> {
                val enabled = value as Boolean
                val holder = scope as Transition
                (source as MutableValueState).value =
                    if (enabled) {
                        val predicate = (target as MutableValueState).value as (Any?, Any?) -> Any?
                        predicate(holder.transitionState.currentState, holder.targetState.value) as Boolean
                    } else {
                        false
                    }
            }
            // Keeps only the emitted URIs that still hold a persisted permission, then maps each
            // one to a document URI according to the folder mode.
            2 -> {
                val uriKind = target as FolderMode
                val data = scope as UriPermissionContext
                val collector = source as FlowCollector<Any?>
                val permitted = (
                    data.host.context.contentResolver.persistedUriPermissions.map { it.uri }
                ).toSet()
                val granted = (value as Set<*>).filter { permitted.contains(it as Uri) }
                val documents = granted.map { element ->
                    val uri = element as Uri
                    // Ordinal 0 keeps the URI as is. Ordinals 1 to 3 treat it as a tree URI and
                    // build the URI of that tree's root document.
                    val documentUri = when (uriKind.ordinal) {
                        0 -> uri
                        1, 2, 3 -> DocumentsContract.buildDocumentUriUsingTree(
                            uri,
                            DocumentsContract.getTreeDocumentId(uri)
                        )
                        else -> {
                            // An unknown ordinal is reported through Errors, and the return leaves
                            // emit entirely, so nothing is emitted for this value.
                            Errors.noWhenBranchMatched()
                            return
                        }
                    }
                    FileUriResult(UriDocument(data.documents.context, documentUri, null), uri)
                }
                collector.emit(PermissionResult(uriKind, documents))
            }
            // Emits when nothing has been emitted yet (the NULL marker) or when the filter says
            // the value differs from the previous one. With an equality filter, 1, 1, 2 emits 1
            // and 2.
            3 -> {
                val ref = source as Ref.ObjectRef<Any?>
                val filter = scope as (Any?, Any?) -> Any?
                val previous = ref.element
                if (previous === NullSurrogate.NULL || !(filter(previous, value) as Boolean)) {
                    ref.element = value
                    (target as FlowCollector<Any?>).emit(value)
                }
            }
            4 -> {
                val collector = source as FlowCollector<Any?>
                val stored = (value as Map<String?, *>)[scope as String?] as StoredValue?
                val converted = if (stored != null) (target as ValueMapper).convert(stored) else null
                collector.emit(ResultPair(converted ?: false, converted != null))
            }
            // Each start interaction is added, and its matching end removes that start. The last
            // element is therefore the most recent interaction still active, or null when none is,
            // and the elevation animates toward it.
            5 -> {
                val interaction = value as Interaction
                val interactions = source as ArrayList<Any?>
                if (interaction is HoverInteraction.Enter) {
                    interactions.add(interaction)
                } else if (interaction is HoverInteraction.Exit) {
                    interactions.remove(interaction.enter)
                } else if (interaction is FocusInteraction.Focus) {
                    interactions.add(interaction)
                } else if (interaction is FocusInteraction.Unfocus) {
                    interactions.remove(interaction.focus)
                } else if (interaction is PressInteraction.Press) {
                    interactions.add(interaction)
                } else if (interaction is PressInteraction.Release) {
                    interactions.remove(interaction.press)
                } else if (interaction is PressInteraction.Cancel) {
                    interactions.remove(interaction.press)
                }
                val last = interactions.lastOrNull() as Interaction?
                CoroutineCalls.launch(scope as CoroutineScope, null, AnimateElevation(target as ElevationAnimatable, last, null, 5), 3)
            }
            // Running reduce: the first value is emitted unchanged and later values are combined
            // with the accumulator. With addition, 1, 2, 3 emits 1, 3, 6.
            6 -> {
                val ref = source as Ref.ObjectRef<Any?>
                val accumulator = ref.element
                ref.element = if (accumulator === NullSurrogate.NULL) value else (scope as suspend (Any?, Any?) -> Any?)(accumulator, value)
                (target as FlowCollector<Any?>).emit(ref.element)
            }
            // Unlike kind 6, the accumulator starts from whatever ref already holds, so the first
            // value is combined too. Starting at 10 with addition, 1, 2 emits 11 and 13.
            7 -> {
                val ref = source as Ref.ObjectRef<Any?>
                ref.element = (scope as suspend (Any?, Any?) -> Any?)(ref.element, value)
                (target as FlowCollector<Any?>).emit(ref.element)
            }
            // Drops values while the predicate in target holds. The first value that fails it sets
            // matched, and every later value then passes without being tested.
            8 -> {
                val collector = scope as FlowCollector<Any?>
                val matched = source as Ref.BooleanRef
                if (matched.element) {
                    collector.emit(value)
                } else if (!((target as suspend (Any?) -> Any?)(value) as Boolean)) {
                    matched.element = true
                    collector.emit(value)
                }
            }
            9 -> {
                val collector = source as FlowCollector<Any?>
                val store = scope as Any
                // The action is applied to store with fixed true and false arguments, and its
                // result is emitted.
                val action = target as StoreAction
                collector.emit(action.apply(store, true, false))
            }
            // Leaves only the entry equal to the transition's target state, both in the snapshot
            // list and in the scatter map.
            10 -> {
                val current = (source as Transition).targetState.value as Any
                val key = ContentKey(current)
                val entries = scope as SnapshotItemList
                // Iterates over a copy, so removing from entries does not disturb the loop.
                for (entry in entries.toList() as List<ContentKey>) {
                    if (entry != key) {
                        entries.remove(entry)
                    }
                }
                // Drops every map entry whose key differs from the current one, walking the
                // metadata words one group of eight slots at a time.
                val map = target as MutableScatterMap
                val metadata = map.metadata
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata[group]
                        // Skips any group where the mask test shows that none of its slots is in
                        // use.
                        if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                            // Evaluates to 8 while group is below lastGroup and to 7 when it
                            // equals lastGroup. With lastGroup 2, groups 0 and 1 scan 8 slots and
                            // group 2 scans 7, after which the check below returns.
                            val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                // A metadata byte below 128 marks an occupied slot; the index is
                                // the group number times 8 plus the slot.
                                if ((slots and 0xffL) < 128L) {
                                    val index = (group shl 3) + slot
                                    val entryKey = map.keys[index]
                                    if (entryKey as ContentKey? != key) {
                                        // Decrements the size, marks the slot as removed in its
                                        // metadata byte, writes the updated word again at a second
                                        // index computed from capacity, and clears the key.
                                        map.size--
                                        val meta = map.metadata
                                        val capacity = map.capacity
                                        val groupIndex = index shr 3
                                        val shift = (index and 7) shl 3
                                        meta[groupIndex] = (meta[groupIndex] and (255L shl shift).inv()) or (254L shl shift)
                                        meta[(((index - 7) and capacity) + (capacity and 7)) shr 3] = meta[groupIndex]
                                        map.keys[index] = null
                                    }
                                }
                                // Moves the next slot's metadata byte into the low eight bits.
                                slots = slots shr 8
                            }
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
            // The first back event is stored in source once and never replaced. scope always holds
            // the latest event, and target receives 1 minus the eased progress, so eased 0.25
            // gives 0.75.
            11 -> {
                val spec = value as BackEventCompat
                val first = source as MutableValueState
                if (first.value == null) {
                    first.value = spec
                }
                (scope as MutableValueState).value = spec
                val eased = PredictiveBackEasing.transform(spec.progress)
                (target as FloatState).setFloatValue(1.0f - eased)
            }
            // Kind 12 handles paging events. Kind 13, and any kind not listed, passes its slots to
            // withContextUndispatched.
            12 -> loadFile(value as PagingEvent)
            else -> withContextUndispatched(source as CoroutineContext, value, scope, target as EmitRef)
        }
    }

    /**
     * Retry signals make the presenter retry, load results store their data in target, and load
     * requests resolve a file that replaces the current selection.
     */
    suspend fun loadFile(event: PagingEvent) {
        val state = scope as PagingFileState
        val selection = state.selection
        val resolver = state.resolver
        if (event is RetrySignal) {
            val presenter = (source as LazyPagingItems).pagingDataPresenter
            // Logs only when Build.ID is non-null and debug level 3 is loggable for the tag.
            if (Build.ID != null && Log.isLoggable("Paging", 3)) {
                Log.d("Paging", "Retry signal received", null)
            }
            presenter.uiReceiver.retry()
            return
        }
        if (event !is PagingLoadRequest) {
            if (event is PagingLoadResult) {
                (target as MutableValueState).value = event.data
                return
            }
            // Any other event is reported through Errors and otherwise ignored.
            Errors.noWhenBranchMatched()
            return
        }
        // The fallback path is only tried when the primary one resolves to no file.
        var file = resolver.resolve(event.entry.primaryPath) as File?
        if (file == null) {
            file = resolver.resolve(event.entry.fallbackPath) as File?
        }
        // If neither path resolves, the selection is left unchanged.
        if (file != null) {
            // Clearing first leaves the selection holding only the newly loaded file.
            selection.clear()
            selection.add(LoadedFile(state.origin, Uri.fromFile(file)))
        }
    }
}
