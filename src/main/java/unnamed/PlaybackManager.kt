/*
 * One class backs many unrelated helpers: DRM controller setup, emoji span deletion and matching,
 * startup initializers, layout invalidation sets, audiobook content and cover handling, allocation
 * tracking, loudness codec control, an interval tree, locale caching, stream extractor selection
 * and an audio stage chain. Each constructor sets kind and fills the untyped slots first, second
 * and third with the objects its role needs, and the instance methods cast those slots to the
 * types they expect. A method is therefore only usable on an instance built by the matching
 * constructor; on any other instance the casts throw. The companion holds static helpers and a
 * lazily created shared instance.
 */
package unnamed

import android.content.Context
import android.media.LoudnessCodecController
import android.media.MediaCodec
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.os.Trace
import android.text.Editable
import android.text.Selection
import android.view.KeyEvent
import android.view.View
import com.jinn.Voice.R
import java.io.EOFException
import java.io.FileInputStream
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.time.Instant
import java.util.Arrays
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// One class serving several roles; `kind` tells which role an instance plays.
class PlaybackManager : DualSource, ChunkAllocator {

    /**
     * Role code written by the constructors; toString and the two constructors that take a kind
     * branch on it. The loader branch of the (name, kind) constructor replaces whatever kind was
     * passed with 1.
     */
    @JvmField
    var kind: Int = 0

    /**
     * Untyped role slot. For the interval tree (kind 21) it is the reusable stack that query uses.
     * For the allocator role (kind 14) it is the host whose allocator and stats the calls delegate
     * to.
     */
    @JvmField
    var third: Any? = null

    /**
     * Untyped role slot. For kind 21 it holds the tree root, which starts as the sentinel. For
     * kind 14 it holds the key that allocate records.
     */
    @JvmField
    var second: Any? = null

    /**
     * Untyped role slot. For kind 21 it holds the sentinel that marks missing children and the
     * root's parent. For kind 14 it holds the map from each live allocation to its key.
     */
    @JvmField
    var first: Any? = null

    companion object {
        /**
         * Volatile, so the double-checked locking in getInstance never hands another thread a
         * reference before the instance's construction is visible to it.
         */
        @Volatile
        @JvmField
        var instance: PlaybackManager? = null

        @JvmField
        val instanceLock = Any()

        /**
         * Two shared retry actions that differ only in their type code and carry the same long
         * argument.
         */
        @JvmField
        val ACTION_TYPE_TWO = RetryAction(2, -9223372036854775807L)

        @JvmField
        val ACTION_TYPE_THREE = RetryAction(3, -9223372036854775807L)

        /**
         * Builds a DRM session controller from settings. Request headers are copied into the
         * license callback and track types are checked. The track-type and key-set arrays are
         * copied, so the controller does not share them with settings.
         */
        @JvmStatic
        fun createDrmController(settings: DrmSettings): DrmSessionController {
            val sourceFactory = HttpSourceFactory(3)
            val licenseUri = settings.licenseUri
            val callback = ViewHostImpl(licenseUri?.toString(), settings.forceDefaultLicenseUri, sourceFactory)
            val headers = settings.requestHeaders
            // The header entry set is built once and cached on the headers object; later calls
            // reuse it.
            var entries = headers.entrySetCache
            if (entries == null) {
                entries = headers.createEntrySet()
                headers.entrySetCache = entries
            }
            val iterator = entries.entryIterator()
            while (iterator.hasNext()) {
                val entry = iterator.next() as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as String
                val properties = callback.requestProperties as HashMap<String, String>
                // Each put is made while holding the properties map's own monitor.
                synchronized(properties) {
                    (callback.requestProperties as HashMap<String, String>).put(key, value)
                }
            }
            val keyRequestParameters = HashMap<String, String>()
            val errorPolicy = ErrorPolicy(27)
            val scheme = settings.scheme
            val multiSession = settings.multiSession
            val playClear = settings.playClear
            val trackTypes = MiscUtils.toIntArray(settings.trackTypes)
            // only track types 1 and 2 are accepted
            for (trackType in trackTypes) {
                var valid = true
                if (trackType != 2 && trackType != 1) {
                    valid = false
                }
                // checkArgument throws on the first track type other than 1 or 2. For [1, 3] it
                // passes 1 and throws at 3, so no controller is built.
                Guards.checkArgument(valid)
            }
            val trackTypesCopy = trackTypes.clone()
            val controller = DrmSessionController(scheme, callback, keyRequestParameters, multiSession, trackTypesCopy, playClear, errorPolicy)
            val keySetId = settings.keySetId
            val keySetIdCopy = if (keySetId != null) Arrays.copyOf(keySetId, keySetId.size) else null
            // A controller that already had sessions would fail this check, so the offline key is
            // only ever set on a fresh one.
            Guards.checkState(controller.sessions.isEmpty())
            controller.offlineKey = keySetIdCopy
            return controller
        }

        // Deletes a whole glyph span when the cursor touches or sits inside it.
        @JvmStatic
        fun deleteSpanAtCursor(editable: Editable, event: KeyEvent, forward: Boolean): Boolean {
            // Only plain key presses qualify, and only when the selection is a collapsed cursor.
            // Take a span over 4..6. Cursor 6 with forward false deletes 4..6, and so does cursor
            // 4 with forward true. Cursor 5 deletes it in either direction. Cursor 4 with forward
            // false matches nothing and returns false.
            if (KeyEvent.metaStateHasNoModifiers(event.metaState)) {
                val selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    val spans = editable.getSpans(selectionStart, selectionEnd, EmojiGlyphSpan::class.java)
                    if (spans != null && spans.size > 0) {
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            if (forward && spanStart == selectionStart || !forward && spanEnd == selectionStart ||
                                selectionStart > spanStart && selectionStart < spanEnd
                            ) {
                                editable.delete(spanStart, spanEnd)
                                return true
                            }
                        }
                    }
                }
            }
            // False means nothing was deleted: a modifier was held, the selection was not
            // collapsed, or no span met the cursor rules.
            return false
        }

        /**
         * Lazily creates the shared instance with double-checked locking. It is built by the
         * (context, kind) constructor with kind 0, which falls into the startup-initializer
         * branch.
         */
        @JvmStatic
        fun getInstance(context: Context): PlaybackManager {
            if (instance == null) {
                synchronized(instanceLock) {
                    if (instance == null) {
                        instance = PlaybackManager(context, 0)
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * Builds the roles that need only a kind. Any kind not listed falls into the last branch: a
     * lock object goes in third for currentLocales, and first and second stay null, so the first
     * currentLocales call builds the locale cache.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Kind 13 keeps a bare object in first.
            13 -> {
                first = Any()
                return
            }
            15 -> {
                // Kind 15: the three node sets that schedule fills and that hasPendingWork and
                // isAnchoredAndPending read.
                first = NodeSet(23)
                second = NodeSet(23)
                third = NodeSet(23)
                return
            }
            18 -> {
                first = StateRegistry()
                return
            }
            21 -> {
                // Kind 21: one sentinel node is both the nil child marker (first) and the initial
                // root (second). An empty tree therefore has root === sentinel, and query returns
                // EMPTY at once.
                val sentinel = IntervalNode(this, Float.MAX_VALUE, Float.MIN_VALUE, null, 1)
                first = sentinel
                second = sentinel
                third = ArrayList<IntervalNode>()
                return
            }
            23 -> {
                val defaultState = Helpers.DEFAULT_STATE
                // Kind 23 keeps a HashSet in second, the shape that removeCodec and
                // createController read as their codec set.
                second = HashSet<Any?>()
                first = defaultState
                return
            }
            // Kind 25 leaves all three slots null.
            25 -> return
            else -> {
                third = LockObject(8)
                return
            }
        }
    }

    fun hasAttachment(): Boolean {
        return (second as Attachment?) != null
    }

    /**
     * True when any of the three sets filled by schedule still holds a node.
     */
    fun hasPendingWork(): Boolean {
        return !(((first as NodeSet).items as SortedNodes).isEmpty() &&
            ((third as NodeSet).items as SortedNodes).isEmpty() &&
            ((second as NodeSet).items as SortedNodes).isEmpty())
    }

    /**
     * Scans a snapshot of the observer list in order. The first entry with an activeCount of at
     * least 1 and a non-null child triggers one change notification and ends the call, so each
     * call notifies at most once. Entries with no active count or no non-null child are skipped.
     */
    fun notifyObserversOnStart() {
        for (entry in third as CopyOnWriteArrayList<ObserverEntry>) {
            val target = entry.target
            if (target.activeCount < 1) {
                continue
            }
            for (child in target.children.values()) {
                if (child == null) {
                    continue
                }
                Signals.notifyChange()
                return
            }
        }
    }

    /**
     * Same scan and single notification as notifyObserversOnStart.
     */
    fun notifyObserversOnResume() {
        for (entry in third as CopyOnWriteArrayList<ObserverEntry>) {
            val target = entry.target
            if (target.activeCount < 1) {
                continue
            }
            for (child in target.children.values()) {
                if (child == null) {
                    continue
                }
                Signals.notifyChange()
                return
            }
        }
    }

    /**
     * Same scan and single notification as notifyObserversOnStart.
     */
    fun notifyObserversOnPause() {
        for (entry in third as CopyOnWriteArrayList<ObserverEntry>) {
            val target = entry.target
            if (target.activeCount < 1) {
                continue
            }
            for (child in target.children.values()) {
                if (child == null) {
                    continue
                }
                Signals.notifyChange()
                return
            }
        }
    }

    /**
     * Returns the stored content for this document if one exists. Otherwise it builds content from
     * the given or extracted metadata, stores it and returns it. Fresh content has the first
     * chapter as current, zeroed numeric fields, the epoch as last-played time and the current
     * instant as added time.
     */
    suspend fun createContent(chapters: List<ChapterFile>, document: DocumentRef, metadata: MediaMetadata?): BookContent {
        val id = BookId(document.uri)
        val repository = first as ContentRepository
        val existing = repository.get(id)
        if (existing != null) {
            return existing
        }
        var found = metadata
        // Without supplied metadata, it is read from the first chapter's URI, not from the
        // document itself.
        if (found == null) {
            val extractor = second as MetadataExtractor
            val factory = third as DocumentFactory
            val chapter = (CollectionTools.firstOf(chapters) as ChapterFile).chapter
            val uri = Uri.parse(chapter.value)
            found = extractor.extract(DocumentRef(factory.context, uri, null))
        }
        val addedAt = Instant.now()
        val author = found?.author
        val lastPlayedAt = Instant.EPOCH
        var name: String? = found?.title
        // The display name falls back in this order: metadata title, then album (only for a
        // single-file document), then the document's own name (extension dropped for files), then
        // the URI string with storage roots stripped.
        if (name == null) {
            name = found?.album?.takeIf { document.isFile() }
            if (name == null) {
                name = document.nameLazy.value
                if (name == null) {
                    val path = document.uri.toString()
                    // The storage roots are tried from most specific to least, each call applied
                    // to the previous result.
                    name = PathText.removePrefix(
                        PathText.removePrefix(PathText.removePrefix(path, "/storage/emulated/0/"), "/storage/emulated/"),
                        "/storage/"
                    )
                    DebugLog.warn("Could not parse fileName from $document. Fallback to $name", null)
                } else if (document.isFile()) {
                    name = PathText.dropExtension(name)
                }
            }
        }
        val chapterList = chapters.map { it.chapter }
        val currentChapter = (CollectionTools.firstOf(chapters) as ChapterFile).chapter
        val genre = found?.genre
        val narrator = found?.narrator
        val series = found?.series
        val part = found?.part
        val content = BookContent(
            id, 1.0F, false, true, lastPlayedAt, author, name, addedAt, chapterList, currentChapter,
            0L, 0, 0, null, 0.0F, genre, narrator, series, part
        )
        LibraryBook(content, chapters)
        // The content is stored before it is returned, so a second call for the same document gets
        // it from the repository.
        repository.put(content)
        return content
    }

    /**
     * Walks text from start to end, feeding code points to a trie matcher. Each sequence found
     * goes to callback.onMatch with its range and glyph, at most maxMatches times and only while
     * onMatch returns true. Unless processAll is set, sequences that hasGlyph reports as already
     * drawn by the paint are skipped and not counted. The result comes from callback.result().
     */
    fun process(text: CharSequence, start: Int, end: Int, maxMatches: Int, processAll: Boolean, callback: MatchCallback): Any? {
        val matcher = GlyphMatcher((second as MultiHolder).third as GlyphTrieNode)
        var index = start
        // start must be a valid index below text.length, because the first code point is read
        // before any bounds check.
        var codePoint = Character.codePointAt(text, index)
        var matches = 0
        var keepGoing = true
        // The outer loop ends only at the return below. Each continue@outer starts a new candidate
        // at the current index.
        outer@ while (true) {
            val matchStart = index
            while (index < end && matches < maxMatches && keepGoing) {
                val children = matcher.node.children
                val child: GlyphTrieNode? = if (children == null) {
                    null
                } else {
                    children.get(codePoint) as GlyphTrieNode?
                }
                // 1: no match, restart after the first code point; 2: keep reading; 3: match found
                val action: Int
                if (matcher.state != 2) {
                    if (child == null) {
                        matcher.reset()
                        action = 1
                    } else {
                        matcher.state = 2
                        matcher.node = child
                        matcher.depth = 1
                        action = 2
                    }
                } else if (child != null) {
                    matcher.node = child
                    matcher.depth++
                    action = 2
                } else if (codePoint == 65038) {
                    matcher.reset()
                    action = 1
                } else if (codePoint != 65039) {
                    val node = matcher.node
                    if (node.glyph != null) {
                        // A glyph node at depth 1 counts as a match only when
                        // matcher.isPresentation() holds; deeper glyph nodes match
                        // unconditionally.
                        if (matcher.depth == 1) {
                            if (!matcher.isPresentation()) {
                                matcher.reset()
                                action = 1
                            } else {
                                matcher.matchedNode = matcher.node
                                matcher.reset()
                                action = 3
                            }
                        } else {
                            matcher.matchedNode = node
                            matcher.reset()
                            action = 3
                        }
                    } else {
                        matcher.reset()
                        action = 1
                    }
                } else {
                    action = 2
                }
                matcher.lastCodePoint = codePoint
                if (action != 1) {
                    // Action 3: the match ends before the current code point, which is not
                    // consumed, so the next pass starts on it.
                    if (action != 2) {
                        if (action != 3) {
                            continue
                        }
                        // A skipped match is neither counted nor passed to the callback.
                        if (!processAll && hasGlyph(text, matchStart, index, matcher.matchedNode.glyph)) {
                            continue@outer
                        }
                        keepGoing = callback.onMatch(text, matchStart, index, matcher.matchedNode.glyph)
                        matches++
                        continue@outer
                    }
                    // Action 2 advances by one code point, which is one or two chars.
                    index = Character.charCount(codePoint) + index
                    if (index < end) {
                        codePoint = Character.codePointAt(text, index)
                    }
                    continue
                }
                // Action 1 rewinds to one code point past where this candidate began, so a failed
                // partial match is retried from its second code point. For example, a candidate
                // starting at index 3 that fails at 7 resumes at 4.
                index = Character.charCount(Character.codePointAt(text, matchStart)) + matchStart
                if (index < end) {
                    codePoint = Character.codePointAt(text, index)
                }
                continue@outer
            }
            // At the end of the range, an open sequence is still reported if its node has a glyph
            // and it passes the same depth, presentation, limit and hasGlyph tests as a match
            // found mid-text.
            if (matcher.state == 2 && matcher.node.glyph != null && (matcher.depth > 1 || matcher.isPresentation()) &&
                matches < maxMatches && keepGoing && (processAll || !hasGlyph(text, matchStart, index, matcher.node.glyph))
            ) {
                callback.onMatch(text, matchStart, index, matcher.node.glyph)
            }
            return callback.result()
        }
    }

    /**
     * Decodes a value from the stream, read as UTF-8 text, through the format and deserializer
     * held in second and third.
     */
    fun decodeFrom(stream: FileInputStream): Any? {
        val format = second as JsonFormat
        val deserializer = third as Deserializer
        val holder = ReaderHolder()
        holder.reader = StreamCharReader(stream, TextCharsets.UTF_8)
        val reader = holder.reader as StreamCharReader
        try {
            return StreamDecoding.decode(format, deserializer, holder)
        } finally {
            // hand the reader's buffer back to the shared pool
            val pool = BufferPools.BYTES
            // This runs whether decoding returned or threw, so the array goes back to the pool
            // either way. The reader is not used after this.
            val bytes = reader.byteBuffer.array()
            pool.release(bytes)
        }
    }

    /**
     * Undoes allocate's bookkeeping: drops the allocation's key mapping and lowers that key's
     * pending count by one. The allocation must be one that allocate recorded, since the cast
     * requires a key.
     */
    fun releaseTracked(allocation: MemoryAllocation) {
        val key = (first as HashMap<Any?, Any?>).remove(allocation) as TrackKey
        val stats = (third as SampleAllocatorHost).statsByKey.get(key) as TrackStats?
        if (stats != null) {
            // The count is changed under the stats object's own lock, as in allocate.
            synchronized(stats) {
                stats.pendingAllocations--
            }
            return
        }
    }

    /**
     * The loudness controller is only told about codecs that this set was still holding.
     */
    fun removeCodec(codec: MediaCodec) {
        if ((second as HashSet<MediaCodec>).remove(codec)) {
            val controller = third as LoudnessCodecController?
            if (controller != null) {
                controller.removeMediaCodec(codec)
            }
        }
    }

    /**
     * Left rotation around node. Its right child R takes its place under the same parent, or
     * becomes the root in second. Node becomes R's left child, and R's former left subtree becomes
     * node's right subtree.
     */
    fun rotateLeft(node: IntervalNode) {
        val right = node.right
        val rightLeft = right.left
        node.right = rightLeft
        val sentinel = first as IntervalNode
        // The sentinel's parent is never rewritten here.
        if (rightLeft !== sentinel) {
            rightLeft.parent = node
        }
        right.parent = node.parent
        val parent = node.parent
        if (parent === sentinel) {
            second = right
        } else if (parent.left === node) {
            parent.left = right
        } else {
            parent.right = right
        }
        right.left = node
        node.parent = right
        // Bounds are recomputed from node upward: node first, since its children changed, then R
        // and every ancestor up to the root.
        updateBounds(node)
    }

    /**
     * Mirror of rotateLeft: the left child takes node's place, and its former right subtree
     * becomes node's left subtree.
     */
    fun rotateRight(node: IntervalNode) {
        val left = node.left
        val leftRight = left.right
        node.left = leftRight
        val sentinel = first as IntervalNode
        if (leftRight !== sentinel) {
            leftRight.parent = node
        }
        left.parent = node.parent
        val parent = node.parent
        if (parent === sentinel) {
            second = left
        } else if (parent.right === node) {
            parent.right = left
        } else {
            parent.left = left
        }
        left.right = node
        node.parent = left
        updateBounds(node)
    }

    /**
     * Handles books one at a time; each cover is ensured before the next book starts.
     */
    suspend fun ensureCovers(books: List<LibraryBook>) {
        for (book in books) {
            ensureCover(book)
        }
    }

    // Tries the first chapters one by one until one yields a non-empty cover file; the temp file goes when none does.
    suspend fun extractCover(book: LibraryBook) {
        val covers = first as CoverFiles
        // One temp file is reused for every attempt.
        val file = covers.newTempFile()
        // Only the first five chapters are tried.
        for (chapterFile in CollectionTools.firstItems(5, book.chapters)) {
            val scanner = second as MediaScanner
            val chapter = (chapterFile as ChapterFile).chapter
            val uri = Uri.parse(chapter.value)
            // A true result from copyCover is not enough on its own; the file must also exist and
            // be non-empty.
            if (scanner.copyCover(uri, file) && file.exists() && file.length() > 0L) {
                covers.setCover(file, book.id)
                return
            }
        }
        file.delete()
    }

    /**
     * Replaces the loudness controller for a new audio session. The old controller is closed
     * first, and the new one is offered every tracked codec. Codecs it refuses are dropped from
     * the set, so removeCodec never passes them to it later.
     */
    fun createController(sessionId: Int) {
        val current = third as LoudnessCodecController?
        if (current != null) {
            current.close()
            third = null
        }
        val controller = LoudnessControllers.create(sessionId, LoudnessUpdateListener(this))
        third = controller
        val iterator = (second as HashSet<MediaCodec>).iterator()
        while (iterator.hasNext()) {
            if (!controller.addMediaCodec(iterator.next())) {
                iterator.remove()
            }
        }
    }

    /**
     * These setters and the matching getters read and write the params object inside the
     * CanvasScope held in third.
     */
    fun setCanvas(canvas: Canvas) {
        (third as CanvasScope).params.canvas = canvas
    }

    fun setDensity(density: DensityInfo) {
        (third as CanvasScope).params.density = density
    }

    fun setLayoutDirection(layoutDirection: LayoutDirection) {
        (third as CanvasScope).params.layoutDirection = layoutDirection
    }

    fun setSize(size: Long) {
        (third as CanvasScope).params.size = size
    }

    /**
     * Walks from start up to the root, recomputing each node's minStart and maxEnd from its own
     * range and its children's. Take start 2 and end 5, with children whose minStart values are 1
     * and 4 and maxEnd values are 7 and 6: the node gets minStart 1 and maxEnd 7. For a missing
     * child, the sentinel's own bounds are used.
     */
    fun updateBounds(start: IntervalNode) {
        var node = start
        while (node !== first as IntervalNode) {
            node.minStart = Math.min(node.start, Math.min(node.left.minStart, node.right.minStart))
            node.maxEnd = Math.max(node.end, Math.max(node.left.maxEnd, node.right.maxEnd))
            node = node.parent
        }
    }

    /**
     * The underlying allocator releases the whole chain first. Then each link's allocation is
     * untracked, in chain order.
     */
    @Synchronized
    override fun releaseAll(node: AllocationLink?) {
        (third as SampleAllocatorHost).allocator.releaseAll(node)
        var current = node
        while (current != null) {
            val allocation = current.allocation as MemoryAllocation
            releaseTracked(allocation)
            current = current.next as AllocationLink?
            if (current != null && (current.allocation as MemoryAllocation?) != null) {
                continue
            }
            // A following link without an allocation ends the walk, just as the end of the chain
            // does.
            current = null
        }
    }

    /**
     * primary and secondary return the sources built by the kind 6 constructor.
     */
    override fun primary(): PrimarySource {
        return second as PrimarySourceImpl
    }

    @Synchronized
    override fun trim() {
        (third as SampleAllocatorHost).allocator.trim()
    }

    @Synchronized
    override fun release(allocation: MemoryAllocation) {
        (third as SampleAllocatorHost).allocator.release(allocation)
        releaseTracked(allocation)
    }

    /**
     * Hands out an allocation from the shared allocator, records it under this instance's key and
     * raises that key's pending count. release and releaseAll undo both. Two allocations followed
     * by one release leave the count one higher than before.
     */
    @Synchronized
    override fun allocate(): MemoryAllocation {
        val allocation = (third as SampleAllocatorHost).allocator.allocate()
        (first as HashMap<Any?, Any?>).put(allocation, second as TrackKey)
        val stats = (third as SampleAllocatorHost).statsByKey.get(second as TrackKey) as TrackStats?
        if (stats != null) {
            synchronized(stats) {
                stats.pendingAllocations++
            }
        }
        return allocation
    }

    @Synchronized
    override fun getAllocationLength(): Int {
        return (third as SampleAllocatorHost).allocator.allocationLength
    }

    /**
     * Files node into the kind 15 sets by reason ordinal. Ordinals 0 and 1 add to first or second
     * and always also to third. Ordinals 2 and 3 add only to third when the node has an anchor,
     * and only to first or second when it has none. Any other ordinal goes to
     * Helpers.noWhenBranch.
     */
    fun schedule(node: LayoutNode, reason: InvalidationReason) {
        val firstSet = first as NodeSet
        val secondSet = second as NodeSet
        val anchoredSet = third as NodeSet
        when (reason.ordinal) {
            0 -> {
                firstSet.add(node)
                anchoredSet.add(node)
            }
            1 -> {
                secondSet.add(node)
                anchoredSet.add(node)
            }
            2 -> {
                if (node.anchor != null) {
                    anchoredSet.add(node)
                    return
                }
                firstSet.add(node)
            }
            3 -> {
                if (node.anchor != null) {
                    anchoredSet.add(node)
                    return
                }
                secondSet.add(node)
            }
            else -> Helpers.noWhenBranch()
        }
    }

    /**
     * Assembles an image loader from the kind 19 slots. The two LoaderPart values (codes 0 and 1)
     * and the call factory are wrapped in lazies, so they are created on first use. The component
     * set starts with five empty entry lists.
     */
    fun build(): ImageLoaderImpl {
        val context = third as Context
        val defaults = first as RequestDefaults
        val memoryPart = LoaderPart(this, 0)
        val memoryLazy = lazy(memoryPart)
        val diskPart = LoaderPart(this, 1)
        val diskLazy = lazy(diskPart)
        val callFactory = PartFactory(3)
        val callLazy = lazy(callFactory)
        val empty = EmptyEntries.INSTANCE
        val components = ComponentSet(empty, empty, empty, empty, empty)
        val options = second as LoaderOptions
        return ImageLoaderImpl(context, defaults, memoryLazy, diskLazy, callLazy, components, options)
    }

    override fun secondary(): SecondarySource {
        return third as SecondarySourceImpl
    }

    /**
     * True only for a node that has an anchor and sits in first or second; third is not consulted.
     */
    fun isAnchoredAndPending(node: LayoutNode): Boolean {
        val unanchored = node.anchor == null
        val pending = ((first as NodeSet).items as SortedNodes).contains(node) ||
            ((second as NodeSet).items as SortedNodes).contains(node)
        return !unanchored && pending
    }

    /**
     * Rescans the book named by the current-book preference. It returns quietly when no book is
     * set or the book cannot be loaded.
     */
    suspend fun rescanCurrentBook() {
        val flow = (third as CurrentBookPrefs).currentBook
        val id = Guards.firstValue(flow) as BookId? ?: return
        val loader = second as BookLoader
        val book = loader.load(id) as LibraryBook? ?: return
        val scanner = first as MediaScanner
        scanner.scan(book, null, true)
    }

    /**
     * Reads component class names from bundle keys whose value equals the startup string resource.
     * It keeps those implementing StartupInitializer and initializes every discovered class. A
     * null bundle does nothing.
     */
    fun discoverAndInitialize(bundle: Bundle?) {
        val discovered = second as HashSet<Class<*>>
        val startupValue = (third as Context).getString(R.string.androidx_startup)
        if (bundle != null) {
            try {
                val initializing = HashSet<Class<*>>()
                for (key in bundle.keySet()) {
                    if (startupValue == bundle.getString(key, null)) {
                        val componentType = StartupInitializer::class.java
                        val candidate = Class.forName(key)
                        // Classes that don't implement StartupInitializer are ignored. A name that
                        // resolves to no class aborts the whole pass as StartupFailure.
                        if (componentType.isAssignableFrom(candidate)) {
                            discovered.add(candidate)
                        }
                    }
                }
                // discovered persists across calls, so classes found earlier are visited again,
                // and doInitialize returns their cached results. One initializing set is shared
                // across the whole pass.
                for (component in discovered) {
                    doInitialize(component, initializing)
                }
            } catch (e: ClassNotFoundException) {
                throw StartupFailure(e)
            }
        }
    }

    /**
     * Creates a component after its dependencies, depth first, caching each result in first so it
     * is made once. initializing holds the classes on the current path. If A depends on B and B on
     * A, the nested call for A finds A in the set and throws IllegalStateException, which reaches
     * the caller wrapped in StartupFailure.
     */
    fun doInitialize(component: Class<*>, initializing: HashSet<Class<*>>): Any? {
        val initialized = first as HashMap<Class<*>, Any?>
        val tracing = MiscUtils.isTracingEnabled()
        try {
            if (tracing) {
                MiscUtils.beginSection(component.simpleName)
            }
            if (initializing.contains(component)) {
                val message = "Cannot initialize " + component.name + ". Cycle detected."
                throw IllegalStateException(message)
            }
            if (!initialized.containsKey(component)) {
                initializing.add(component)
                try {
                    // Each component needs a no-argument constructor. Any failure while
                    // constructing it, initializing its dependencies or creating its result is
                    // rethrown as StartupFailure.
                    val startup = component.getDeclaredConstructor().newInstance() as StartupInitializer
                    val dependencies = startup.dependencies() as List<Class<*>>
                    if (!dependencies.isEmpty()) {
                        for (dependency in dependencies) {
                            if (!initialized.containsKey(dependency)) {
                                doInitialize(dependency, initializing)
                            }
                        }
                    }
                    val created = startup.create(third as Context)
                    // The class leaves the in-progress set before its result is cached.
                    initializing.remove(component)
                    initialized.put(component, created)
                    return created
                } catch (e: Throwable) {
                    throw StartupFailure(e)
                }
            }
            return initialized.get(component)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Does nothing when the book's cover file already exists. Otherwise it looks for a cover in
     * the book's folder on the IO dispatcher and, failing that, extracts one from the chapters.
     */
    suspend fun ensureCover(book: LibraryBook) {
        val cover = book.content.cover
        if (cover != null && cover.exists()) {
            return
        }
        val foundInFolder = withContext(Dispatchers.IO) {
            FolderCoverFinder(third as Context).find(book)
        }
        if (!foundInFolder) {
            extractCover(book)
        }
    }

    /**
     * Returns the first node found whose closed range overlaps [start, end], or EMPTY. The search
     * is depth first, using the stack in third. A left subtree is skipped when its maxEnd is below
     * start, and a right subtree when its minStart is above end. For query(3, 4), a node spanning
     * 5..8 does not match, since 5 > 4.
     */
    fun query(start: Float, end: Float): IntervalEntry {
        val root = second as IntervalNode
        val sentinel = first as IntervalNode
        if (root !== sentinel) {
            val stack = third as ArrayList<IntervalNode>
            stack.add(root)
            while (stack.size > 0) {
                val node = stack.removeAt(stack.size - 1)
                if (node.start <= end && node.end >= start) {
                    // The shared stack is emptied on every exit, so the next query starts clean;
                    // calls on one instance must not overlap.
                    stack.clear()
                    return node
                }
                val left = node.left
                if (left !== sentinel && left.maxEnd >= start) {
                    stack.add(left)
                }
                val right = node.right
                if (right !== sentinel && right.minStart <= end) {
                    stack.add(right)
                }
            }
            stack.clear()
        }
        return IntervalEntries.EMPTY
    }

    fun getCanvas(): Canvas {
        return (third as CanvasScope).params.canvas
    }

    /**
     * Returns the default locales as a LocaleSet, rebuilt only when LocaleList.getDefault returns
     * a different object from the cached one. The check and the cache update both happen under the
     * lock object in third.
     */
    fun currentLocales(): LocaleSet {
        val locales = LocaleList.getDefault()
        synchronized(third as LockObject) {
            val cached = second as LocaleSet?
            if (cached == null || locales !== first as LocaleList?) {
                val size = locales.size()
                val items = ArrayList<LocaleItem>(size)
                for (index in 0 until size) {
                    items.add(LocaleItem(locales.get(index)))
                }
                val created = LocaleSet(items)
                first = locales
                second = created
                return created
            }
            return cached
        }
    }

    /**
     * Returns -1 until prepare has installed a stream reader.
     */
    fun getPosition(): Long {
        val input = third as StreamReader?
        if (input != null) {
            return input.position
        }
        return -1L
    }

    /**
     * Kind 29 prints the name followed by the values, as name{a, b}; other kinds use the inherited
     * form.
     */
    override fun toString(): String {
        when (kind) {
            29 -> {
                val builder = StringBuilder(32)
                builder.append(first as String?)
                builder.append('{')
                // The head link in second carries no value, so printing starts at its successor.
                var link = (second as ValueLink).next as ValueLink?
                var separator = ""
                while (link != null) {
                    val value = link.value
                    builder.append(separator)
                    // Arrays print their contents. An int array holding 1 and 2 is wrapped in a
                    // one-element array, deepToString gives [[1, 2]], and trimming the outer
                    // brackets leaves [1, 2].
                    if (value != null && value.javaClass.isArray) {
                        val text = Arrays.deepToString(arrayOf(value))
                        builder.append(text, 1, text.length - 1)
                    } else {
                        builder.append(value)
                    }
                    link = link.next as ValueLink?
                    separator = ", "
                }
                return builder.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    fun getDensity(): DensityInfo {
        return (third as CanvasScope).params.density
    }

    fun getLayoutDirection(): LayoutDirection {
        return (third as CanvasScope).params.layoutDirection
    }

    fun getSize(): Long {
        return (third as CanvasScope).params.size
    }

    // Low two flag bits cache the result: 1 = no glyph, 2 = has glyph.
    fun hasGlyph(text: CharSequence, start: Int, end: Int, glyph: EmojiGlyph): Boolean {
        // The paint is asked only while neither cache bit is set, and the 4 bit is kept through
        // the update. For example, flags 4 become 6 when the glyph is present, and later calls
        // return true without asking again.
        if ((glyph.flags and 3) == 0) {
            val checker = third as GlyphChecker
            val metadata = glyph.metadata()
            val offset = metadata.offset(8)
            if (offset != 0) {
                (metadata.buffer as ByteBuffer).getShort(offset + metadata.position)
            }
            // A thread-local builder is reused to assemble the text range.
            val local = GlyphChecker.BUILDER
            if (local.get() == null) {
                local.set(StringBuilder())
            }
            val builder = local.get() as StringBuilder
            builder.setLength(0)
            var index = start
            while (index < end) {
                builder.append(text[index])
                index++
            }
            val present = checker.paint.hasGlyph(builder.toString())
            val keptFlags = glyph.flags and 4
            glyph.flags = if (present) keptFlags or 2 else keptFlags or 1
        }
        return (glyph.flags and 3) == 2
    }

    /**
     * Points the extractor at a new reader over the stream. An extractor chosen by an earlier call
     * is reused as is, without sniffing or init. With one candidate, that candidate is taken
     * without sniffing. With several, each sniffs in order until one accepts; if none does,
     * UnsupportedStreamException lists their names and the collected failure details.
     */
    @Throws(UnsupportedStreamException::class)
    fun prepare(reader: ByteSource, uri: Uri, responseHeaders: Map<*, *>, position: Long, length: Long, output: ViewHost) {
        val input = StreamReader(reader, position, length)
        third = input
        if ((second as StreamExtractor?) != null) {
            return
        }
        val extractors = (first as ExtractorFactory).create(uri, responseHeaders)
        val count = extractors.size
        ArgumentChecks.checkNonnegative("expectedSize", count)
        val failures = ListBuilder(count)
        if (extractors.size != 1) {
            for (extractor in extractors) {
                try {
                    if (extractor.sniff(input)) {
                        second = extractor
                        break
                    }
                    failures.addAll(extractor.sniffFailureDetails())
                } catch (e: EOFException) {
                    // input ended while sniffing; try the next extractor
                } finally {
                    // After each attempt, the input must be back at the starting position unless
                    // an extractor was chosen. The peek offset is reset for the next candidate.
                    Guards.checkState((second as StreamExtractor?) != null || input.position == position)
                    input.peekOffset = 0
                }
            }
            if ((second as StreamExtractor?) == null) {
                val joiner = TextHelper(", ")
                val names = ImmutableLists.copyOf(extractors)
                val iterator = Transforms.map(Helpers(20), names).iterator()
                val builder = StringBuilder()
                joiner.appendTo(builder, iterator)
                val message = "None of the available extractors (" + builder.toString() + ") could read the stream."
                val details = failures.build()
                throw UnsupportedStreamException(message, details)
            }
        } else {
            second = extractors[0]
        }
        (second as StreamExtractor).init(output)
    }

    /**
     * Generic constructor: the caller supplies the kind and all three slots.
     */
    constructor(firstValue: Any?, secondValue: Any?, thirdValue: Any?, kind: Int) {
        this.kind = kind
        first = firstValue
        second = secondValue
        third = thirdValue
    }

    /**
     * Kind 11: the scanner, loader and preferences that rescanCurrentBook reads.
     */
    constructor(scanner: MediaScanner, loader: BookLoader, prefs: CurrentBookPrefs) {
        kind = 11
        first = scanner
        second = loader
        third = prefs
    }

    /**
     * Kind 22: the format and deserializer used by decodeFrom; first keeps the given value.
     */
    constructor(value: Any?, format: JsonFormat, deserializer: Deserializer) {
        kind = 22
        first = value
        second = format
        third = deserializer
    }

    /**
     * Kind 10: the context, cover store and scanner used by ensureCover and extractCover.
     */
    constructor(context: Context, covers: CoverFiles, scanner: MediaScanner) {
        kind = 10
        third = context
        first = covers
        second = scanner
    }

    /**
     * Stores one value in first with the given kind; second and third stay null.
     */
    constructor(kind: Int, value: Any?) {
        this.kind = kind
        first = value
    }

    /**
     * Kind 6: wraps the holder's two delegates into the sources returned by primary and secondary.
     */
    constructor(holder: MultiHolder) {
        kind = 6
        first = holder
        val primaryDelegate = holder.third as PrimaryDelegate
        second = PrimarySourceImpl(primaryDelegate)
        val secondaryDelegate = holder.fourth as SecondaryDelegate
        third = SecondarySourceImpl(secondaryDelegate)
    }

    /**
     * Kind 20: the ImeServiceLoader value is created lazily on first use, without synchronization.
     * The keyboard controller implementation is chosen by platform level: one for API 30 and
     * later, another for earlier levels.
     */
    constructor(view: View) {
        kind = 20
        first = view
        val loader = ImeServiceLoader(9, this)
        second = lazy(LazyThreadSafetyMode.NONE, loader)
        val controller = InsetsControllerHolder()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val impl = KeyboardControllerApi30(view)
            impl.view = view
            controller.impl = impl
        } else {
            controller.impl = InsetsControllerHolder(view)
        }
        third = controller
    }

    /**
     * Kind 9: the scope whose params the canvas getters and setters use; first gets a NodeSet
     * built with this instance.
     */
    constructor(scope: CanvasScope) {
        kind = 9
        third = scope
        first = NodeSet(15, this)
    }

    /**
     * Kind 27: the observer list that the notify methods scan, an empty map, and the change
     * callback.
     */
    constructor(onChange: Runnable) {
        kind = 27
        third = CopyOnWriteArrayList<ObserverEntry>()
        first = HashMap<Any?, Any?>()
        second = onChange
    }

    /**
     * Kind 19 sets up the request defaults and loader options that build reads. Any other kind
     * sets up the startup role with an empty discovered set and an empty result map. Both keep the
     * application context, not the given one.
     */
    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            19 -> {
                third = context.applicationContext
                first = Defaults.REQUESTS
                second = LoaderOptions(true, true, true, 4, BitmapFactoryPolicy.RESPECT_PERFORMANCE)
                return
            }
            else -> {
                third = context.applicationContext
                second = HashSet<Class<*>>()
                first = HashMap<Class<*>, Any?>()
                return
            }
        }
    }

    /**
     * Kind 8 from raw bytes, with no URI.
     */
    constructor(data: ByteArray, options: LoadOptions) {
        kind = 8
        first = data
        second = null
        third = options
    }

    /**
     * Kind 8 from a URI, with no bytes.
     */
    constructor(uri: Uri, options: LoadOptions) {
        kind = 8
        first = null
        second = uri
        third = options
    }

    /**
     * Kind 8 copying both data and URI from the request.
     */
    constructor(request: ImageRequest, options: LoadOptions) {
        kind = 8
        first = request.data
        second = request.uri
        third = options
    }

    /**
     * Kind 16, the emoji matcher used by process and hasGlyph. The slots are filled before the
     * loop because process reads second and third. Each exclusion becomes a string from its code
     * points and runs through process once, with one match allowed, processAll set so the paint
     * check is skipped, and a TextHelper callback built from that string.
     */
    constructor(repository: MultiHolder, spanFactory: SpanFactory, checker: GlyphChecker, exclusions: Set<*>) {
        kind = 16
        first = spanFactory
        second = repository
        third = checker
        if (!exclusions.isEmpty()) {
            for (codePoints in exclusions as Set<IntArray>) {
                val text = String(codePoints, 0, codePoints.size)
                val callback = TextHelper(text, 1)
                process(text, 0, text.length, 1, true, callback)
            }
        }
    }

    /**
     * Kind 12: builds the stage chain, with the trimmer and shifter also kept in second and third
     * for direct access.
     */
    constructor(stages: Array<AudioStage>) {
        kind = 12
        val trimmer = SilenceTrimmer()
        val shifter = PitchShifter()
        // The shifter starts at speed and pitch 1.0, with all formats unset, empty buffers and a
        // pending sample rate of -1.
        shifter.speed = 1.0F
        shifter.pitch = 1.0F
        val unset = StreamFormat.UNSET
        shifter.pendingInputFormat = unset
        shifter.pendingOutputFormat = unset
        shifter.inputFormat = unset
        shifter.outputFormat = unset
        val emptyBuffer = AudioStage.EMPTY_BUFFER
        shifter.buffer = emptyBuffer
        shifter.outputBuffer = emptyBuffer
        shifter.pendingSampleRate = -1
        // caller's stages first, then silence trimming and speed/pitch
        val chain = arrayOfNulls<AudioStage>(stages.size + 2)
        first = chain
        // With two caller stages, the chain is [s0, s1, trimmer, shifter].
        System.arraycopy(stages, 0, chain, 0, stages.size)
        second = trimmer
        third = shifter
        chain[stages.size] = trimmer
        chain[stages.size + 1] = shifter
    }

    /**
     * Kind 29 starts a name{...} printer with an empty value list whose head is both second and
     * third. Any other kind builds a single-thread loader executor whose thread name is the fixed
     * prefix plus name, and records kind 1 whatever was passed.
     */
    constructor(name: String, kind: Int) {
        this.kind = kind
        when (kind) {
            29 -> {
                val head = ValueLink()
                second = head
                third = head
                first = name
                return
            }
            else -> {
                val threadName = "ExoPlayer:Loader:" + name
                val service = Executors.newSingleThreadExecutor(NamedThreadFactory(threadName, 1))
                val callbacks = CallbackSet(26)
                this.kind = 1
                first = LoaderExecutor(service, callbacks)
                return
            }
        }
    }

    /**
     * Kind 24: keeps the owner and a callback bound to this instance.
     */
    constructor(owner: StateOwner) {
        kind = 24
        third = owner
        first = StateCallback(this)
    }

    /**
     * Kind 4: registers a stream event listener on the track's AudioTrack; events are delivered
     * through an executor over the handler stored in first.
     */
    constructor(track: AudioTrackHolder) {
        kind = 4
        third = track
        val handler = PlatformUtil.newHandler(null)
        first = handler
        val listener = StreamEventListener(this)
        second = listener
        track.audioTrack.registerStreamEventCallback(HandlerExecutor(handler, 0), listener)
    }

    /**
     * Kind 14: tracks allocations from the host's allocator under key; first maps each live
     * allocation to its key.
     */
    constructor(host: SampleAllocatorHost, key: TrackKey) {
        kind = 14
        third = host
        first = HashMap<Any?, Any?>()
        second = key
    }

    /**
     * Kind 26 keeps only the source, in second.
     */
    constructor(source: ValueSource) {
        kind = 26
        second = source
    }

    /**
     * Kind 17: the context is held weakly. A device id change listener is registered on it, with
     * callbacks run through a handler on the host's playback looper.
     */
    constructor(host: AudioOutputHost, context: Context) {
        kind = 17
        third = host
        first = WeakReference(context)
        val listener = DeviceIdListener(this)
        second = listener
        val handlerWrapper = host.clock.newHandler(host.playbackLooper, null)
        context.registerDeviceIdChangeListener(WrapperExecutor(0, handlerWrapper), listener)
    }
}
