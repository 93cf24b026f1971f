package unnamed

import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import voice.core.playback.session.PlaybackService

/**
 * Keeps a controller for PlaybackService's session and launches the actions on a main immediate
 * scope.
 */
class MediaControllerConnector(
    val context: Context,
    val session: SessionHolder,
    val converter: ConverterHolder,
    val repository: RepositoryHolder
) : UiStateHolder, PlayerRepository {

    /**
     * Built at construction. connect replaces it when a finished controller is no longer
     * connected.
     */
    var controller: ControllerHolder = createController()
    override val scope: CoroutineScopeRef = UiStateHolder.create(MainDispatcherLoader.dispatcher.immediate)

    fun scheduleTimeout(timeout: Long, callback: CompletionCallback) {
        CoroutineUnit.launch(scope, null, ScheduleTimeoutAction(this, null, this, callback, timeout), 3)
    }

    /** Sets the player's volume: a followed player takes it with the book that it holds (the sleep timer's), which stays. */
    override fun setVolume(volume: Float) {
        followed?.takeIf { it.impl.isConnected() }?.let { it.setVolume(volume); return }
        CoroutineUnit.launch(scope, null, ApplyVolumeAction(this, null, volume, 2), 3)
    }

    /** Plays the current book at its speed and skip silence, going on from where it stopped when its item starts afresh. */
    fun play() = onController {
        resume(it)
        it.play()
    }

    /**
     * Gives the player the book's speed and skip silence, and seeks a freshly loaded item to where its book stopped in that
     * chapter, as far as a chapter's end is known.
     */
    fun resume(controller: MediaControllerSession) {
        val item = controller.currentMediaItem() ?: return
        val book = books?.get(BookId(item.mediaId)) ?: return
        takeSettings(controller, book)
        if (controller.currentPosition() != 0L) return
        val stopped = books!!.progress(book)
        takenUp = (stopped.currentChapter to stopped.position).takeIf { it.first.value == item.uri.toString() && it.second in 1 until Long.MAX_VALUE }
        // A chapter begun afresh whose skip had not yet run (another book played since, or another controller gave its file back) stays begun
        // where it is taken up, as far as a look's second of play carried it there: a place further on, which another controller's item gave,
        // begins nothing.
        takenUp?.let {
            if (loadedAfresh[item.mediaId]?.let { (file, at) -> file == it.first && it.second - at in 0..1000L } == true) loadedAfresh[item.mediaId] = it
            controller.seekTo(it.second)
        }
    }

    /** Gives the player the book's speed and skip silence: a book that left the library, which plays no more, leaves them to the book that plays next. */
    private fun takeSettings(controller: MediaControllerSession, book: BookContent) {
        if (!book.isActive) return
        controller.setPlaybackSpeed(book.playbackSpeed)
        controller.sendCustomCommand(PlaybackService.customCommand(SetSkipSilenceCommand(book.skipSilence)), Bundle.EMPTY)
    }

    /** The file and place where the player's item was taken up when freshly loaded, where its book had stopped; else null. */
    var takenUp: Pair<ChapterId, Long>? = null
        private set

    /**
     * Where each book's item was last loaded for a play or a move of the book, or paused, replaced by another book's load or taken up
     * in a chapter that began before the skips' look, since the skips last looked at it: each begins that book's chapter afresh
     * there, unless another controller moved the book meanwhile.
     */
    val loadedAfresh = HashMap<String, Pair<ChapterId, Long>>()

    /** Plays the item from the position in place of what the controller holds. */
    fun play(item: PlayableItem, positionMs: Long = 0L) {
        loadedAfresh[item.mediaId] = ChapterId(item.uri.toString()) to positionMs
        onController {
            it.setMediaItem(item)
            it.prepare()
            if (positionMs > 0L) it.seekTo(positionMs)
            it.play()
        }
    }

    /** The chapter and position of the controller's player while it holds the book of the id, else null. */
    fun positionIn(bookId: String): Pair<ChapterId, Long>? {
        val controller = holding(bookId) ?: return null
        return ChapterId(controller.currentMediaItem()!!.uri.toString()) to controller.currentPosition()
    }

    /**
     * Gives the book's speed to the followed player while it holds that book (else the book's next load gives it), through
     * ApplyVolumeAction's speed variant: another controller's item of a book that is not the current one becomes the current book
     * first, which the action keeps where it would load the current book in its place.
     */
    fun setPlaybackSpeed(bookId: String, speed: Float) {
        holding(bookId) ?: return
        Injector.component().currentBook.choose(BookId(bookId))
        CoroutineUnit.launch(scope, null, ApplyVolumeAction(this, null, speed, 1), 3)
    }

    /** Whether the followed player played its item to its end. */
    fun playerEnded() = followed?.playbackState() == 4

    /** Whether the followed player is told to play and not stopped: a pause or stop told to it reaches the skips' play state a dispatch later. */
    fun playerPlays() = followed?.let { it.playWhenReady() && it.playbackState() != 1 } == true

    /**
     * Runs a change of the book's place, such as a category mark: a player that holds the book stops first, keeping where it stood,
     * and then stands at the new place, so that the change holds and the next play starts there: its chapter begins afresh unless
     * the move is not [fresh] (a book taken up again at its place).
     */
    fun moveBook(bookId: String, fresh: Boolean = true, change: () -> Unit) {
        val controller = holding(bookId)
        controller?.pause()
        change()
        // Where the book now stands begins its chapter afresh, at its next load when the player does not hold it: an untold end
        // (a completed book's) is taken up at its file's start, as resume has it.
        val book = books?.get(BookId(bookId)) ?: return
        if (fresh) loadedAfresh[bookId] = book.currentChapter to (book.positionInChapter.takeIf { it < Long.MAX_VALUE } ?: 0L)
        controller ?: return
        controller.setMediaItem(repository.toMediaItem(BookEntry(SessionKey(bookId), book.currentChapter.value)))
        resume(controller)
    }

    /** Whether the controller's player plays, as it tells its listener. */
    private val playStates = PlayStates()

    /** When the play state last turned to playing, as the listener heard it: the skips' first look at a play counts from there. */
    var playedAt = 0L
        private set

    /** The player's speed as the play state last turned to playing: the skips' first look at a play counts at it too. */
    var playedSpeed = 1f
        private set

    /** What the skips do at a pause with a chapter begun afresh and not yet looked at, which a playing book replaced by another's load does too. */
    var unlooked: (BookContent) -> Unit = {}

    private var followed: MediaControllerSession? = null

    /** The id of the book whose item the controller's player holds, as it tells its listener. */
    @JvmField
    val playerBook = MutableStateFlow<String?>(null)

    /**
     * Whether the followed player's item was taken away (by another controller: the app never empties it), or a stop was told to it
     * while it held none, since the last play told to it (or prepare, where a play told before it stands), as its listener tells.
     */
    private var emptied = false

    /** Whether the player was paused as it was emptied, in this turn of the main thread. */
    private var pausedEmptied = false

    /** Whether the player stood emptied as the app first followed it, in this turn of the main thread. */
    private var followedEmptied = false

    /** The speed of the controller's player, as it holds it when followed and then tells its listener. */
    val speed = MutableStateFlow(1f)

    override fun getPlaybackState(): PlayStates = playStates

    /** The books' contents: a stop or seek of the player, and each second of its play, leave its book at the item's chapter and position. */
    @JvmField
    var books: ContentRepository? = null

    /** Follows the play state of the controller's player, once for each controller. */
    fun follow(controller: MediaControllerSession) {
        if (followed === controller) return
        // While the player plays, its book's place is kept each second, so that the library and another book chosen meanwhile find it.
        if (followed == null) MainScope().launch {
            playStates.collectLatest { state ->
                while (state == PlayState.Playing) {
                    delay(1000)
                    followed?.let { keepProgress(it) }
                }
            }
        }
        followed = controller
        playerBook.value = controller.currentMediaItem()?.mediaId
        // A book's item that another controller gave before the app followed the player plays at that book's speed and skip silence,
        // as one given since does.
        playerBook.value?.let { books?.get(BookId(it)) }?.let { takeSettings(controller, it) }
        emptied = false
        // Emptied before the app first followed it (the playback service pauses a player emptied while told to play; a play may be told
        // since), an item that another controller gives back in that turn, which the service plays on, is taken up at its book's place
        // as one given back where the app heard the service's pause.
        if (controller.currentMediaItem() == null) {
            followedEmptied = true
            MainScope().launch { followedEmptied = false }
        }
        speed.value = controller.playbackParameters().speed
        controller.addListener(object : PlayerListener {
            override fun onMediaItemTransition(item: PlayableItem?, reason: Int) {
                // A take-up is of the item that it sought: a later item, even of the same file, was taken up by nothing.
                takenUp = null
                emptied = item == null && playerBook.value != null
                // Another book's item, whoever gave it, plays at that book's speed and skip silence.
                if (item != null && item.mediaId != playerBook.value) books?.get(BookId(item.mediaId))?.let { takeSettings(controller, it) }
                // Emptied while it played, it is paused by the playback service (it has ended); an item that another controller gives back
                // in the same turn of the main thread plays on, from where its book stopped as the app's Play would, and shows as playing at
                // once (unless it was stopped), so that it is no new play that starts the automatic sleep timer; one of a book that left the
                // library stays paused at its place.
                if (item != null && (pausedEmptied || followedEmptied && controller.playWhenReady())) {
                    followedEmptied = false
                    resume(controller)
                    if (!leftLibrary(item)) {
                        pausedEmptied = false
                        controller.play()
                        if (controller.playbackState() != 1) played(true)
                    }
                }
                playerBook.value = item?.mediaId
            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackSettings) {
                speed.value = playbackParameters.speed
            }

            // A book that left the library (its files gone) plays no more, whoever tells it to play: no screen shows its Pause.
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying && leftLibrary(controller.currentMediaItem())) controller.pause()
                else played(isPlaying || controller.playWhenReady() && controller.playbackState() == 2)
            }

            // A pause, stop or end while the player loads an item changes no isPlaying. A play told to an emptied player asks it
            // to play the book that loads next, as one told before any book was loaded does.
            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                // The playback service's pause of a player emptied while told to play comes before this listener hears of the emptying.
                if (!playWhenReady && controller.currentMediaItem() == null && playerBook.value != null) {
                    pausedEmptied = true
                    MainScope().launch { pausedEmptied = false }
                } else if (!playWhenReady) pausedEmptied = false
                if (!playWhenReady) played(false) else if (controller.currentMediaItem() == null) emptied = false else loads()
            }

            override fun onPlaybackStateChanged(state: Int) {
                if (state == 1 && controller.currentMediaItem() == null) emptied = true
                // A prepare told to an emptied player that was told to play before (and so heard no play since) plays the next book too.
                else if (controller.currentMediaItem() == null && controller.playWhenReady()) emptied = false
                if (state == 1 || state == 4) played(false) else loads()
            }

            /**
             * A play told while the player loads an item, or a load of a player told to play, changes no isPlaying either: it plays, as
             * onIsPlayingChanged counts a load told to play.
             */
            private fun loads() {
                if (controller.playbackState() == 2 && controller.playWhenReady() && !leftLibrary(controller.currentMediaItem())) played(true)
            }

            /** A player that loads an item to play it goes on playing, as its controls show, and its place waits for the item. */
            private fun played(plays: Boolean) {
                if (plays == (playStates.value == PlayState.Playing)) return
                if (!plays) keepProgress(controller) else { playedAt = SystemClock.uptimeMillis(); playedSpeed = speed.value }
                playStates.setValue(if (plays) PlayState.Playing else PlayState.Paused)
            }

            // A seek, such as another controller's while the player is paused, moves the book's place at once.
            override fun onPositionDiscontinuity(oldPositionMs: Long, newPositionMs: Long, reason: Int) {
                if (reason != 1) return
                keepProgress(controller)
                // A seek elsewhere than where a load afresh put the book (another controller's) begins no chapter there.
                val item = controller.currentMediaItem() ?: return
                if (loadedAfresh[item.mediaId] != ChapterId(item.uri.toString()) to newPositionMs) loadedAfresh.remove(item.mediaId)
            }
        }.also {
            // A player that another controller set playing before the app followed it plays, as its controls show and the sleep timer counts.
            it.onIsPlayingChanged(controller.playWhenReady() && controller.playbackState() == 3)
        })
    }

    /**
     * Leaves the book of the controller's item at the item's chapter and the player's position. A player at the start of the
     * chapter whose end (one that no file told) the book stands at has not moved from where resume left it: the book stays there.
     */
    fun keepProgress(controller: MediaControllerSession) {
        val item = controller.currentMediaItem() ?: return
        // A book that left the library keeps the place that it left with, for its return: whatever the player holds of it since moves it no more.
        if (leftLibrary(item)) return
        val kept = books?.get(BookId(item.mediaId))?.let { books!!.progress(it) }
        if (controller.currentPosition() == 0L && kept?.currentChapter?.value == item.uri.toString() && kept.position == Long.MAX_VALUE) return
        books?.saveProgress(BookRef(item.mediaId), ProgressUpdate(0, controller.currentPosition(), ChapterId(item.uri.toString())), null)
    }

    /** Whether the item's book left the library (its files gone): a book that the store does not hold has not. */
    internal fun leftLibrary(item: PlayableItem?) = item?.let { books?.get(BookId(it.mediaId))?.isActive } == false

    /** Pauses the player: a followed player that holds a book pauses that book (the sleep timer's end, the library's Pause). */
    override fun pause() {
        followed?.takeIf { it.impl.isConnected() && it.currentMediaItem() != null }?.let { it.pause(); return }
        onController { it.pause() }
    }

    /**
     * After a shake restarted the sleep timer, playback goes on: a followed player's with the book that it holds, also where it still
     * loads another controller's item, or where another controller stopped it since (Media3's stop keeps its item and place), prepared again.
     */
    override fun onShakeReset() {
        followed?.takeIf { it.impl.isConnected() && it.currentMediaItem() != null && it.playbackState() in 1..3 }?.let {
            if (it.playbackState() == 1) it.prepare()
            resume(it)
            it.play()
            return
        }
        play()
    }

    /** Sends one of the program's commands for the book to the session while the followed player holds that book. */
    fun sendCustomCommand(bookId: String, command: PlayerCommand) {
        holding(bookId)?.sendCustomCommand(PlaybackService.customCommand(command), Bundle.EMPTY)
    }

    /** The followed player while it holds the book of the id. */
    private fun holding(bookId: String) = followed?.takeIf { it.impl.isConnected() && it.currentMediaItem()?.mediaId == bookId }

    /** Runs the command on the controller once it is connected and the current book prepared, as the other actions do. */
    private fun onController(command: (MediaControllerSession) -> Unit) {
        CoroutineUnit.launch(scope, null, ControllerCommandAction(this, command), 3)
    }

    fun launchSetup() {
        CoroutineUnit.launch(scope, null, ConnectorAction(this, null, 3), 3)
    }

    /**
     * Returns a holder that completes with the controller, fails with its error, or is cancelled.
     * A legacy token also gets a browser compat wrapper.
     */
    fun createController(): ControllerHolder {
        val context = this.context
        val token = SessionToken(context, ComponentName(context, PlaybackService::class.java))
        val appBundle = Bundle.EMPTY
        val listener = DefaultListener()
        val looper = LooperUtil.currentOrMainLooper()
        val future = SettableControllerFuture(looper)
        val legacyBrowser = if (token.impl.isLegacy()) {
            LegacyBrowserCompat(LegacyBrowserWrapper(LegacyBrowserSource(context)))
        } else {
            null
        }
        val session = MediaControllerSession(context, token, appBundle, listener, looper, future, legacyBrowser)
        LooperUtil.postOrRun(Handler(looper), ControllerInitTask(future, session, 0))

        // A future that has already failed or finished becomes a completed holder at once.
        // Otherwise a listener forwards its outcome later.
        val failure = future.failure()
        if (failure != null) {
            val failed = CompletableHolder()
            failed.completeExceptionally(failure)
            return failed
        }
        if (future.isDone()) {
            val deferred = try {
                val value = Lookups.getDone(future)
                val completed = CompletableHolder()
                completed.complete(value)
                return completed
            } catch (e: CancellationException) {
                val cancelled = CompletableHolder()
                cancelled.cancel(e)
                cancelled
            } catch (e: ExecutionException) {
                val failed = CompletableHolder()
                // The holder fails with the cause carried by the ExecutionException, not with the
                // wrapper.
                failed.completeExceptionally(e.cause!!)
                failed
            }
            return deferred
        }
        val deferred = CompletableHolder()
        val callback = FutureToDeferredCallback(deferred)
        future.addListener(DispatchStep(0, future, callback), DirectExecutor.INSTANCE)
        // The deferred's completion is linked back to the future through this handler.
        deferred.invokeOnCompletion(CancelFutureHandler(6, future))
        return ReadOnlyHolder(deferred)
    }

    fun connect(completion: Continuation): Any? {
        val continuation: ConnectContinuation =
            if (completion is ConnectContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                completion.label -= Int.MIN_VALUE
                completion
            } else {
                ConnectContinuation(this, completion)
            }
        var result = continuation.result
        var failure: Exception? = null
        when (continuation.label) {
            0 -> {
                ResultUtil.throwOnFailure(result)
                try {
                    // A finished but disconnected controller is released and replaced before
                    // awaiting, so callers are not handed a dead session.
                    if (controller.isDone()) {
                        val session = controller.get() as MediaControllerSession
                        if (!session.impl.isConnected()) {
                            session.release()
                            controller = createController()
                        }
                    }
                    val pending = controller
                    continuation.label = 1
                    result = pending.await(continuation)
                } catch (e: Exception) {
                    failure = e
                }
                // Suspension is passed out only when no exception was caught.
                if (failure == null && result === CoroutineState.COROUTINE_SUSPENDED) {
                    return result
                }
            }
            1 -> try {
                ResultUtil.throwOnFailure(result)
            } catch (e: Exception) {
                failure = e
            }
            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Any failure, including one from the cast, is logged and null is returned instead of
        // throwing.
        val error: Exception = failure ?: try {
            return result as MediaControllerSession?
        } catch (e: Exception) {
            e
        }
        // ensureActive throws when the caller's own job is cancelled, so real cancellation
        // propagates. Other cancellations are only logged.
        if (error is CancellationException) {
            CoroutineUtil.ensureActive(continuation.context)
        }
        DebugLog.error("Error while connecting to media controller", error)
        return null
    }

    fun getControllerFor(sessionKey: SessionKey, completion: Continuation): Any? {
        val continuation: ControllerLookupContinuation =
            if (completion is ControllerLookupContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                completion.label -= Int.MIN_VALUE
                completion
            } else {
                ControllerLookupContinuation(this, completion)
            }
        var result = continuation.result
        var key = sessionKey
        when (continuation.label) {
            0 -> {
                ResultUtil.throwOnFailure(result)
                // The key is kept in the continuation so it survives suspension in connect.
                continuation.sessionKey = key
                continuation.label = 1
                result = connect(continuation)
                if (result === CoroutineState.COROUTINE_SUSPENDED) return result
            }
            1 -> {
                key = continuation.sessionKey
                ResultUtil.throwOnFailure(result)
            }
            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Without a controller the result is null. Otherwise the session is paired with the key.
        val session = result as MediaControllerSession? ?: return null
        return ResultUtil.attach(session, key)
    }

    companion object {

        // Loads the stored book into the controller unless it is already playing or buffering it.
        @JvmStatic
        fun isSessionCompatible(
            connector: MediaControllerConnector,
            controller: MediaControllerSession,
            completion: Continuation
        ): Any? {
            val continuation: PrepareContinuation =
                if (completion is PrepareContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                    completion.label -= Int.MIN_VALUE
                    completion
                } else {
                    PrepareContinuation(connector, completion)
                }
            var result = continuation.result
            var current = controller
            val suspended = CoroutineState.COROUTINE_SUSPENDED
            // Label 2 resumes after the load call and skips the key comparison.
            if (continuation.label == 2) {
                current = continuation.controller
                ResultUtil.throwOnFailure(result)
            } else {
                when (continuation.label) {
                    0 -> {
                        ResultUtil.throwOnFailure(result)
                        val data = connector.session.data
                        continuation.controller = current
                        continuation.label = 1
                        result = CoroutineUtil.firstOrNull(data, continuation)
                        if (result === suspended) return suspended
                    }
                    1 -> {
                        current = continuation.controller
                        ResultUtil.throwOnFailure(result)
                    }
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // When no key is stored, the result is false and the controller is left alone.
                val storedKey = result as SessionKey? ?: return false
                var playingKey: SessionKey? = null
                val mediaItem = current.currentMediaItem()
                if (mediaItem != null) {
                    val parsed = Lookups.parseMediaId(mediaItem.mediaId)
                    if (parsed != null) {
                        playingKey = MediaIdMapper.toSessionKey(parsed)
                    }
                }
                if (Equality.equals(playingKey, storedKey)) {
                    // Playback states 3 and 2 count as active. With a matching item, true is
                    // returned without reloading.
                    val activeStates = Equality.listOf(arrayOf(3, 2))
                    if (activeStates.contains(current.playbackState())) {
                        return true
                    }
                }
                // The controller is saved before load so that a resume at label 2 can use it.
                continuation.controller = current
                continuation.label = 2
                result = connector.converter.load(storedKey, continuation)
                if (result === suspended) return suspended
            }
            // A null book returns false. Otherwise the item is replaced, another book's left where the player stood (one that left the
            // library keeps the place that it left with, for its return; one that plays leaves its chapter to the skips as a pause
            // does; this book's place was kept at its stop, and may have moved since), and the new item prepared where its book stands.
            val entry = result as BookEntry? ?: return false
            val held = current.currentMediaItem()
            if (held != null && held.mediaId != entry.key.value) {
                connector.keepProgress(current)
                if (connector.playerPlays()) connector.books?.get(BookId(held.mediaId))?.let(connector.unlooked)
            }
            // A player that another controller stopped (with this book or another), or that it ended or emptied, stays stopped; an action that plays
            // plays it after. (One that another controller prepared and played before any book was loaded, and so ended empty, plays it.)
            if (if (held == null) connector.emptied else current.playbackState() == 1 || current.playbackState() == 4) current.pause()
            connector.pausedEmptied = false
            // A load that plays (a play was told before it) is no give-back: one that another controller makes after it, in the turn that
            // the app first followed the emptied player, is still taken up at its book's place.
            val followedEmptied = connector.followedEmptied
            connector.followedEmptied = false
            val told = current.playWhenReady()
            current.setMediaItem(connector.repository.toMediaItem(entry))
            if (told) connector.followedEmptied = followedEmptied
            // The playback service plays on an item given in the turn that it paused the emptied player: this load is no give-back, and
            // plays only where a play was told before it (taken up at its book's place first, so that the pause keeps that place).
            if (!told && current.playWhenReady()) connector.resume(current)
            if (!told) current.pause()
            current.prepare()
            // A book loaded at its file's start (or the Current mark's place) begins that chapter afresh, as a move of the book does,
            // even where the skips last looked at that file (a scan moved the book there while the player held no book).
            connector.books?.get(BookId(entry.key.value))?.takeIf { it.positionInChapter <= 1L }
                ?.let { connector.loadedAfresh[entry.key.value] = it.currentChapter to it.positionInChapter }
            connector.resume(current)
            return true
        }
    }
}
