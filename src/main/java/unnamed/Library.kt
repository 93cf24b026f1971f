package unnamed

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.DocumentsContract
import java.io.File
import java.io.IOException
import java.text.Collator
import java.text.Normalizer
import java.time.Instant
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import voice.core.data.repo.internals.AppDb

/** A book's id: the document uri of its folder or file. */
data class BookId(val uri: Uri) {
    constructor(value: String) : this(Uri.parse(value))

    val value: String get() = uri.toString()

    /** The name of the book's cover file: the same for the same uri, and safe as a file name. */
    val coverName: String get() = UUID.nameUUIDFromBytes(value.toByteArray()).toString()
}

/** A book as the library stores it: its settings, names, chapters and where playback is. */
data class BookContent(
    val id: BookId,
    val playbackSpeed: Float,
    val skipSilence: Boolean,
    val isActive: Boolean,
    val lastPlayedAt: Instant,
    val author: String?,
    val name: String,
    val addedAt: Instant,
    val chapters: List<ChapterId>,
    val currentChapter: ChapterId,
    val positionInChapter: Long,
    val skipAtStartSeconds: Int,
    val skipAtEndSeconds: Int,
    val cover: File?,
    val gain: Float,
    val genre: String?,
    val narrator: String?,
    val series: String?,
    val part: String?,
)

/** One of a book's audio files. */
data class ChapterFile(val chapter: ChapterId)

/** A book with its audio files; a book has at least one. */
data class LibraryBook(val content: BookContent, val chapters: List<ChapterFile>) {
    init {
        require(chapters.isNotEmpty()) { "A book needs chapters" }
    }

    val id: BookId get() = content.id
}

/** A book's content as the contents' store keeps it: ids and files as text, instants as epoch milliseconds. */
@kotlinx.serialization.Serializable
private class StoredBook(
    val id: String, val playbackSpeed: Float, val skipSilence: Boolean, val isActive: Boolean, val lastPlayedAt: Long, val author: String?,
    val name: String, val addedAt: Long, val chapters: List<String>, val currentChapter: String, val positionInChapter: Long,
    val skipAtStartSeconds: Int, val skipAtEndSeconds: Int, val cover: String?, val gain: Float, val genre: String?, val narrator: String?,
    val series: String?, val part: String?,
) {
    constructor(it: BookContent) : this(it.id.value, it.playbackSpeed, it.skipSilence, it.isActive, it.lastPlayedAt.toEpochMilli(), it.author,
        it.name, it.addedAt.toEpochMilli(), it.chapters.map { chapter -> chapter.value }, it.currentChapter.value, it.positionInChapter,
        it.skipAtStartSeconds, it.skipAtEndSeconds, it.cover?.path, it.gain, it.genre, it.narrator, it.series, it.part)

    fun content() = BookContent(BookId(id), playbackSpeed, skipSilence, isActive, Instant.ofEpochMilli(lastPlayedAt), author, name,
        Instant.ofEpochMilli(addedAt), chapters.map { ChapterId(it) }, ChapterId(currentChapter), positionInChapter, skipAtStartSeconds,
        skipAtEndSeconds, cover?.let { File(it) }, gain, genre, narrator, series, part)
}

/** The books' contents by id, and where each one's playback stands; the store, where one is given, keeps the contents across starts. */
class ContentRepository @JvmOverloads constructor(private val store: TimerDelegate? = null) : BookProgressRepository {
    private val contents = ConcurrentHashMap<BookId, BookContent>()

    init {
        (store?.values?.value as List<StoredBook>?)?.forEach { contents[BookId(it.id)] = it.content() }
    }

    companion object {
        /** The serializer of the contents' store. */
        @JvmStatic
        fun storeSerializer(): kotlinx.serialization.KSerializer<*> = kotlinx.serialization.builtins.ListSerializer(StoredBook.serializer())
    }

    /** The chapters' durations in milliseconds, as their files tell them. */
    private val durations = ConcurrentHashMap<ChapterId, Long>()

    /** The books in the order they were added, as the library shows them. */
    @JvmField
    val books = MutableValueState(contents.values.sortedBy { it.addedAt })

    fun get(id: BookId): BookContent? = contents[id]

    /** The book of the id while the library holds it: none for no id, an unknown book, or one whose files are gone. */
    fun active(id: BookId?): BookContent? = id?.let { contents[it] }?.takeIf { it.isActive }

    fun put(content: BookContent) {
        contents[content.id] = content
        val sorted = contents.values.sortedBy { it.addedAt }
        store?.write(sorted.map { StoredBook(it) })
        books.value = sorted
    }

    /** How many times a scan read a new duration: a screen that reads a book's progress reads it too, and so shows the new one. */
    private val durationChanges = MutableValueState(0)

    fun putDuration(chapter: ChapterId, duration: Long) {
        if (durations.put(chapter, duration) != duration) durationChanges.value = (durationChanges.value as Int) + 1
    }

    /** The book's chapters with their durations, and its chapter and position; a chapter whose file tells no duration has no known end. */
    fun progress(content: BookContent): BookProgress = durationChanges.value.let { _ ->
        BookProgress(BookRef(content.id.value), content.chapters.map { ChapterProgress(it, durations[it] ?: Long.MAX_VALUE) },
            content.currentChapter, content.positionInChapter)
    }

    override fun loadProgress(book: BookRef?, completion: CoroutineContinuation?): Any? = book?.let { contents[BookId(it.id)] }?.let { progress(it) }

    /** Moves the book's playback to the update's chapter and position; a place in a file that the book no longer holds (a player that still plays it) is not kept. */
    override fun saveProgress(book: BookRef, update: ProgressUpdate, completion: CoroutineContinuation?): Any? {
        contents[BookId(book.id)]?.takeIf { update.chapter == null || update.chapter in it.chapters }?.let { put(it.copy(currentChapter = update.chapter ?: it.currentChapter, positionInChapter = update.position)) }
        return Unit
    }
}

/**
 * Finds the books in the folders of audiobooks by how each is organized, and creates their contents
 * from their audio files: a single file or folder is one book, a folder of audiobooks holds a book in
 * each file or folder, and a folder of authors holds such a folder for each author. Each book gets its cover.
 */
class FolderScanner(private val context: Context, private val repository: ContentRepository) {
    private val extractor = MetadataExtractor()
    private val books = PlaybackManager(repository, extractor, DocumentFactory(context), 0)
    private val coverFiles = CoverFiles.of(context)
    private val scanner = MediaScanner(context, repository, extractor)
    private val covers = PlaybackManager(context, coverFiles, scanner)
    private val currentBook = Injector.component().currentBook
    /** Reads the current book's tags again (PlaybackManager's kind 11). */
    private val rescan = PlaybackManager(scanner, BookLoader(repository), currentBook)
    private val database = Injector.component().appHolder.accountProvider.get() as AppDb
    private val chapterDao = database.chapterDao()
    /** The MP4 chapter reader's parts: the context and the graph's atom parser (ProviderFactory's kind 10, as ContextBinding holds them). */
    private val mp4Chapters = Pair(context, ProviderFactory(10).create())
    /** The playlists' types, which the platform gives .m3u, .m3u8, .pls and .wax files. */
    private val playlistTypes = setOf("audio/x-mpegurl", "audio/mpegurl", "audio/x-scpls", "audio/x-ms-wax")

    fun scan(folders: Map<FolderMode, Set<Uri>>) {
        val current = currentBook.currentBook.value
        val found = mutableSetOf<BookId>()
        for ((mode, uris) in folders) {
            for (uri in uris) {
                val top = DocumentRef(context, if (mode == FolderMode.SingleFile) uri else TreeDocumentFile.fromTreeUri(context, uri).mUri, null)
                val bookDocuments = when (mode) {
                    FolderMode.SingleFile, FolderMode.SingleFolder -> listOf(top)
                    FolderMode.Root -> children(top)
                    FolderMode.Author -> children(top).filter { !it.isFile }.flatMap { children(it) }
                }
                for (book in bookDocuments) {
                    val files = audioFiles(book)
                    if (files.isNotEmpty()) {
                        val chapters = files.map { ChapterFile(ChapterId(it.uri.toString())) }
                        var content = follow(runBlocking { books.createContent(chapters, book, null) }, chapters.map { it.chapter })
                        if (content.id == current) {
                            // Its tags are read again, from its first file as it is now, before its name and author go to the search.
                            runBlocking { rescan.rescanCurrentBook() }
                            content = repository.get(content.id)!!
                        }
                        found += content.id
                        runBlocking { database.searchDao().index(content.id.value, composed(content.name), content.author?.let(::composed)) }
                        // A file that its stored chapter row tells as unchanged (its name, its time of change and its size) is not read again.
                        val stored = runBlocking { chapterDao.chapters(chapters.map { it.chapter }) as List<Chapter> }.associateBy { it.id }
                        files.forEach { file ->
                            val id = ChapterId(file.uri.toString())
                            val modified = Instant.ofEpochMilli(column(file, DocumentsContract.Document.COLUMN_LAST_MODIFIED))
                            val size = column(file, DocumentsContract.Document.COLUMN_SIZE)
                            val kept = stored[id]?.takeIf { modified.toEpochMilli() != 0L && it.fileLastModified == modified && it.fileSize == size && it.name == file.nameLazy.value }
                            val read = if (kept != null) Result.success(kept.duration.takeIf { it != Long.MAX_VALUE })
                            else runCatching { extractor.duration(file) }.onFailure { DebugLog.warn("Unable to read the duration of ${file.uri}", it) }
                            val duration = read.getOrNull()
                            repository.putDuration(id, duration ?: Long.MAX_VALUE)
                            // A file that the platform could not open (a provider offline) is kept with no time of change: the next start reads it again.
                            if (kept == null) runBlocking { chapterDao.insertChapter(chapterOf(file, duration, if (read.isSuccess) modified else Instant.EPOCH, size)) }
                        }
                        // The book's cover: an image in its folder, or else the one that a file embeds.
                        runBlocking { covers.ensureCover(LibraryBook(content, chapters)) }
                        val cover = coverFiles.coverOf(content.id.coverName)
                        // (A kept cover that is gone, as one under another data folder after a restore into another user's, is replaced.)
                        if (content.cover?.exists() != true && cover.exists()) repository.put(content.copy(cover = cover))
                    }
                }
            }
        }
        // A book that no folder holds now (its files are gone) is inactive, and leaves the library with its place kept for its return.
        for (book in repository.books.value as List<BookContent>) if (book.isActive != book.id in found) repository.put(book.copy(isActive = book.id in found))
    }

    /**
     * A stored book's chapters follow its files as they are now; its place stays in its chapter while that file is there and the
     * book has moved from its start, else it starts again (at a file that now comes first, too).
     */
    private fun follow(content: BookContent, files: List<ChapterId>): BookContent = when {
        content.chapters == files -> content
        content.currentChapter in files && ProgressStates.stateOf(repository.progress(content)) != ProgressStates.NotStarted ->
            content.copy(chapters = files)
        else -> content.copy(chapters = files, currentChapter = files.first(), positionInChapter = 0)
    }.also { if (it !== content) repository.put(it) }

    /**
     * The file as the chapters table keeps it, with the chapters that an MP4 file names (BackgroundTask's MP4 chapter reading):
     * a file of type audio/mp4, or an .m4a file, which the platform types as MPEG audio.
     */
    private fun chapterOf(file: DocumentRef, duration: Long?, modified: Instant, size: Long): Chapter {
        val marks = if (context.contentResolver.getType(file.uri) == "audio/mp4" || file.nameLazy.value.orEmpty().endsWith(".m4a", ignoreCase = true)) {
            BackgroundTask(mp4Chapters, file.uri, null, 11).invokeSuspend(Unit) as List<MarkData>
        } else {
            emptyList()
        }
        return Chapter(ChapterId(file.uri.toString()), file.nameLazy.value, duration ?: Long.MAX_VALUE, modified, size, marks)
    }

    private fun column(file: DocumentRef, name: String) = file.readString(name)?.toLongOrNull() ?: 0L

    /** A file that is audio (a playlist, typed as audio too, is not), or a folder's audio files at any depth, in the order of their names (NameOrder); a file that is gone has none. */
    private fun audioFiles(document: DocumentRef): List<DocumentRef> =
        if (document.isFile) listOf(document).filter { context.contentResolver.getType(it.uri).let { type -> type?.startsWith("audio/") == true && type !in playlistTypes } }
        else if (DocumentsContract.isTreeUri(document.uri)) children(document).flatMap { audioFiles(it) }
        else emptyList()

    private fun children(folder: DocumentRef): List<DocumentRef> {
        val children = DocumentsContract.buildChildDocumentsUriUsingTree(folder.uri, DocumentsContract.getDocumentId(folder.uri))
        val columns = arrayOf(DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_DISPLAY_NAME)
        val found = mutableListOf<DocumentRef>()
        context.contentResolver.query(children, columns, null, null, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                found += DocumentRef(context, DocumentsContract.buildDocumentUriUsingTree(folder.uri, cursor.getString(0)), cursor.getString(1))
            }
        }
        return found.sortedWith(compareBy(NameOrder) { it.nameLazy.value.orEmpty() })
    }
}

/** A name or query as the search compares them: each accent joined to its letter, as a keyboard types it (a tag, a folder name or a query may hold them apart). */
fun composed(text: String): String = Normalizer.normalize(text, Normalizer.Form.NFC)

/** Names in the order that a reader counts them: their runs of the digits 0 to 9 by value, so "2.mp3" comes before "10.mp3"; other text in the alphabet's order with case and accents aside ("chapter 2" before "Chapter 3", "Épisode 2" before "Episode 3"), the exact text deciding only between names that are alike so. */
object NameOrder : Comparator<String> {
    private val runs = Regex("[0-9]+|[^0-9]+")
    private val letters = Collator.getInstance(Locale.ROOT).apply { strength = Collator.PRIMARY; decomposition = Collator.CANONICAL_DECOMPOSITION }

    override fun compare(a: String, b: String): Int {
        val left = runs.findAll(a).map { it.value }.toList()
        val right = runs.findAll(b).map { it.value }.toList()
        for ((x, y) in left.zip(right)) {
            val xNumber = x[0] in '0'..'9'
            val yNumber = y[0] in '0'..'9'
            // Against other text a number of any value stands where 0 does, before text alike to it, so that the order holds under
            // a collator that reads other scripts' digits by their values (a device's, ICU's).
            val order = when {
                xNumber && yNumber -> x.toBigInteger().compareTo(y.toBigInteger())
                xNumber -> if (letters.compare(y, "0") < 0) 1 else -1
                yNumber -> if (letters.compare(x, "0") < 0) -1 else 1
                else -> letters.compare(x, y)
            }
            if (order != 0) return order
        }
        return (left.size - right.size).takeIf { it != 0 } ?: a.compareTo(b)
    }
}

/** A book's tags as its first file carries them. */
data class MediaMetadata(
    val author: String?,
    val title: String?,
    val album: String?,
    val genre: String?,
    val narrator: String?,
    val series: String?,
    val part: String?,
)

/** Reads an audio file's tags: artist as author, composer as narrator; a blank tag is none, and a file without tags gives none. */
class MetadataExtractor {
    private fun tag(retriever: MediaMetadataRetriever, key: Int) = retriever.extractMetadata(key)?.takeIf { it.isNotBlank() }

    fun extract(document: DocumentRef): MediaMetadata? {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(document.context, document.uri)
            val metadata = MediaMetadata(
                author = tag(retriever, MediaMetadataRetriever.METADATA_KEY_ARTIST),
                title = tag(retriever, MediaMetadataRetriever.METADATA_KEY_TITLE),
                album = tag(retriever, MediaMetadataRetriever.METADATA_KEY_ALBUM),
                genre = tag(retriever, MediaMetadataRetriever.METADATA_KEY_GENRE),
                narrator = tag(retriever, MediaMetadataRetriever.METADATA_KEY_COMPOSER),
                series = null,
                part = tag(retriever, MediaMetadataRetriever.METADATA_KEY_DISC_NUMBER),
            )
            return metadata.takeIf { it != MediaMetadata(null, null, null, null, null, null, null) }
        } catch (failed: RuntimeException) {
            DebugLog.warn("Unable to read the tags of ${document.uri}", failed)
            return null
        } finally {
            retriever.release()
        }
    }

    /** The file's duration in milliseconds; null where the platform tells none above 0 (a broken file's); a file that it can't open throws. */
    fun duration(document: DocumentRef): Long? {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(document.context, document.uri)
            return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()?.takeIf { it > 0 }
        } finally {
            retriever.release()
        }
    }
}

/** The controller's session key: the current book's id. */
class CurrentBookSession(private val prefs: CurrentBookPrefs) : SessionHolder {
    override fun getData(): Flow<Any?> = prefs.currentBook.map { id -> id?.let { SessionKey(it.value) } }
}

/**
 * The controller's book entries: a stored book's id with its current chapter's uri, and the media item that plays it, as
 * MediaItem.Builder makes it: its file, titled by the file's name and the book's (which the playback notification shows).
 */
class BookEntryLoader(private val repository: ContentRepository) : ConverterHolder, RepositoryHolder {
    override fun load(key: SessionKey, continuation: Any?): Any? = repository.get(BookId(key.value))?.let { BookEntry(key, it.currentChapter.value) }

    override fun toMediaItem(entry: BookEntry): PlayableItem {
        val database = Injector.component().appHolder.accountProvider.get() as AppDb
        val chapter = runBlocking { database.chapterDao().chapters(listOf(ChapterId(entry.uri))) as List<Chapter> }.firstOrNull()
        val metadata = ItemMetadataBuilder().apply {
            title = chapter?.name ?: Uri.parse(entry.uri).lastPathSegment
            subtitle = repository.get(BookId(entry.key.value))?.name
        }
        return PlayableItem(entry.key.value, null, LocalPlaybackConfig(Uri.parse(entry.uri), null, null, null, emptyList<Any>(), null, emptyList<Any>(),
            C_TIME_UNSET), null, ItemMetadata(metadata), RequestInfo.EMPTY)
    }
}

/** Media3's C.TIME_UNSET. */
private const val C_TIME_UNSET = -9223372036854775807L

/** Makes documents of the books' files with the application's context. */
class DocumentFactory(@JvmField val context: Context)

/** Reads books' files: the cover that an audio file embeds, and a book's tags again on a rescan. */
class MediaScanner(private val context: Context, private val repository: ContentRepository, private val extractor: MetadataExtractor) {
    /** Writes the file's embedded picture into the target; false when it has none, or when it can't be written (the storage full). */
    fun copyCover(uri: Uri, target: File): Boolean {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(context, uri)
            val picture = retriever.embeddedPicture ?: attachedPicture(uri) ?: return false
            target.writeBytes(picture)
            return true
        } catch (failed: Exception) {
            DebugLog.warn("Unable to read the cover of $uri", failed)
            return false
        } finally {
            retriever.release()
        }
    }

    /**
     * The best of the pictures that a Matroska file attaches (the attached files of its segment's attachments), as
     * MediaSupportHelper reads and ranks them; none for another file, or one without.
     */
    private fun attachedPicture(uri: Uri): ByteArray? {
        val candidates = ArrayList<ArtworkCandidate>()
        try {
            EbmlSource(context.contentResolver.openInputStream(uri) ?: return null).use { source ->
                val reader = Format2Reader(source)
                val header = reader.readNextElement()
                if (header.id != IndexedBlock(0x1A45DFA3).id) return null
                header.skip(source)
                // The segment and its attachments are read into; other elements are passed over.
                val into = listOf(IndexedBlock(0x18538067).id, IndexedBlock(0x1941A469).id)
                while (true) {
                    val element = reader.readNextElement()
                    when {
                        element.id in into -> {}
                        EbmlUtils.matches(element, EbmlElementIds.ATTACHED_FILE) ->
                            MediaSupportHelper.readPicture(source, reader, element)?.let { candidates += it }
                        else -> element.skip(source)
                    }
                }
            }
        } catch (end: EbmlParseException) {
            // The file's end ends the reading, as bytes that are no EBML do.
        } catch (failed: IOException) {
            DebugLog.warn("Unable to read the attachments of $uri", failed)
        }
        return MediaSupportHelper.pickBestCover(candidates)?.data
    }

    /** Reads the book's tags from its first file again and stores what they name; the position stays. */
    suspend fun scan(book: LibraryBook, parent: DocumentRef?, force: Boolean) {
        val first = Uri.parse(book.chapters.first().chapter.value)
        val metadata = extractor.extract(DocumentRef(context, first, null)) ?: return
        val content = book.content
        repository.put(
            content.copy(
                author = metadata.author ?: content.author,
                // The album names a book that is a file, as the book's making takes it.
                name = metadata.title ?: metadata.album?.takeIf { book.id.value == first.toString() } ?: content.name,
                genre = metadata.genre ?: content.genre,
                narrator = metadata.narrator ?: content.narrator,
                series = metadata.series ?: content.series,
                part = metadata.part ?: content.part,
            ),
        )
    }
}

/** Loads a stored book with its files. */
class BookLoader(private val repository: ContentRepository) {
    suspend fun load(id: BookId): LibraryBook? {
        val content = repository.get(id) ?: return null
        return LibraryBook(content, content.chapters.map { ChapterFile(it) })
    }
}

/** The book that plays now, or null before one was chosen; the store, where one is given, keeps it across starts. */
class CurrentBookPrefs @JvmOverloads constructor(private val store: TimerDelegate? = null) {
    @JvmField
    val currentBook = MutableStateFlow((store?.values?.value as String?)?.let { BookId(it) })

    fun choose(id: BookId) {
        store?.write(id.value)
        currentBook.value = id
    }
}

/** Looks for a cover image in a book's folder and makes it the book's cover. */
class FolderCoverFinder(private val context: Context) {
    suspend fun find(book: LibraryBook): Boolean {
        val target = CoverTarget(book.id.value, book.id.coverName)
        val collector = DocumentCoverCollector(Environment(context, CoverFiles.of(context)), TreeSource(target, emptyList()), null)
        return coroutineScope { suspendCoroutineUninterceptedOrReturn<Any?> { collector.invoke(this, it) } } as Boolean
    }
}
