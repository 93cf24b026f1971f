/*
 * Bundles seventeen small coroutine bodies in one class and picks the body by label: 0 through 15,
 * and 16 for any other value. create builds the fresh instance for a run, either copying the
 * receiver and argument captured at construction or binding its value parameter as the new
 * receiver. combine calls create and then runs invokeSuspend on the new instance with Unit, and
 * invokeSuspend runs the chosen body to its end. The bodies save images, chain jobs, delete
 * documents, edit maps, run interruptible and blocking calls, extract chapters, merge lists and
 * report swipes. Every throwable leaves invokeSuspend unchanged through rethrowUnchecked.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import voice.app.MainActivity;

public final class BackgroundTask extends SuspendLambda {
    /**
     * Second captured value, whose type depends on label: for example the target File for label 1,
     * the key to remove for label 7 or the transform for labels 3 and 16.
     */
    public final Object argument;
    /**
     * Selects the body in combine, create and invokeSuspend, and is fixed at construction.
     */
    public final int label;
    /**
     * Not final because create assigns it after construction for labels 2, 3, 4, 7, 8, 9 and 14,
     * where it becomes the scope, owner, version mark or map passed in as value.
     */
    public Object receiver;

    /**
     * Captures both values up front, for labels whose body reads a receiver known when the task is
     * built, such as the bitmap and file of label 1.
     */
    public BackgroundTask(Object receiver, Object argument, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Always yields label 8, and receiver stays null until create binds the map.
     */
    public BackgroundTask(Continuation continuation, Object argument) {
        super(2, continuation);
        this.label = 8;
        this.argument = argument;
    }

    /**
     * Leaves receiver null so that create can set it from its value argument.
     */
    public BackgroundTask(int label, Continuation continuation, Object argument) {
        super(2, continuation);
        this.label = label;
        this.argument = argument;
    }

    /**
     * Fixes label 3, with the transform to apply to an owner's current state.
     */
    public BackgroundTask(Continuation continuation, FlowTransform transform) {
        super(2, continuation);
        this.label = 3;
        this.argument = transform;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The body as a two-argument function of (receiver, completion); launching goes through create instead. */
    public final Object combine(Object first, Object second) {
        Unit unit = CoroutineUnit.INSTANCE;
        switch (this.label) {
            case 0:
                ((BackgroundTask) create((Continuation) second, (CoroutineScope) first)).invokeSuspend(unit);
                return unit;
            case 1:
                ((BackgroundTask) create((Continuation) second, (CoroutineScope) first)).invokeSuspend(unit);
                return unit;
            case 2:
                return ((BackgroundTask) create((Continuation) second, (CoroutineScope) first)).invokeSuspend(unit);
            case 3:
                return ((BackgroundTask) create((Continuation) second, (StateOwner) first)).invokeSuspend(unit);
            case 4:
                return ((BackgroundTask) create((Continuation) second, (VersionMark) first)).invokeSuspend(unit);
            case 5:
                ((BackgroundTask) create((Continuation) second, (CoroutineScope) first)).invokeSuspend(unit);
                return unit;
            case 6:
                ((BackgroundTask) create((Continuation) second, (CoroutineScope) first)).invokeSuspend(unit);
                return unit;
            case 7:
                return ((BackgroundTask) create((Continuation) second, (Map) first)).invokeSuspend(unit);
            case 8:
                return ((BackgroundTask) create((Continuation) second, (Map) first)).invokeSuspend(unit);
            case 9:
                return ((BackgroundTask) create((Continuation) second, (CoroutineScope) first)).invokeSuspend(unit);
            case 10:
                ((BackgroundTask) create((Continuation) second, (CoroutineScope) first)).invokeSuspend(unit);
                return unit;
            case 11:
                return ((BackgroundTask) create((Continuation) second, (CoroutineScope) first)).invokeSuspend(unit);
            case 12:
                ((BackgroundTask) create((Continuation) second, (CoroutineScope) first)).invokeSuspend(unit);
                return unit;
            case 13:
                ((BackgroundTask) create((Continuation) second, (CoroutineScope) first)).invokeSuspend(unit);
                return unit;
            case 14:
                return ((BackgroundTask) create((Continuation) second, (CoroutineScope) first)).invokeSuspend(unit);
            case 15:
                ((BackgroundTask) create((Continuation) second, (CoroutineScope) first)).invokeSuspend(unit);
                return unit;
            default:
                ((BackgroundTask) create((Continuation) second, (CoroutineScope) first)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        switch (this.label) {
            case 0:
                return new BackgroundTask((DialogState) this.receiver, (ImageUrlRef) this.argument, continuation, 0);
            case 1:
                return new BackgroundTask((Bitmap) this.receiver, (File) this.argument, continuation, 1);
            case 2: {
                BackgroundTask task = new BackgroundTask(2, continuation, (JobSlot) this.argument);
                task.receiver = value;
                return task;
            }
            case 3: {
                BackgroundTask task = new BackgroundTask(continuation, (FlowTransform) this.argument);
                task.receiver = value;
                return task;
            }
            case 4: {
                BackgroundTask task = new BackgroundTask(4, continuation, (VersionMark) this.argument);
                task.receiver = value;
                return task;
            }
            case 5:
                return new BackgroundTask((DocumentRef) this.receiver, (DocumentDeleter) this.argument, continuation, 5);
            case 6:
                return new BackgroundTask((FileEntry) this.receiver, (DocumentDeleter) this.argument, continuation, 6);
            case 7: {
                BackgroundTask task = new BackgroundTask(7, continuation, (String) this.argument);
                task.receiver = value;
                return task;
            }
            case 8: {
                // Uses the label-8 constructor, so argument reaches the user-agent formatter
                // untyped.
                BackgroundTask task = new BackgroundTask(continuation, this.argument);
                task.receiver = value;
                return task;
            }
            case 9: {
                BackgroundTask task = new BackgroundTask(9, continuation, (Function0) this.argument);
                task.receiver = value;
                return task;
            }
            case 10:
                return new BackgroundTask((MainActivity) this.receiver, (List) this.argument, continuation, 10);
            case 11:
                return new BackgroundTask((Pair) this.receiver, (Uri) this.argument, continuation, 11);
            case 12:
                return new BackgroundTask((ArrayList) this.receiver, (SnapshotItemList) this.argument, continuation, 12);
            case 13:
                return new BackgroundTask((ConfigurableNode) this.receiver, (NodeConfig) this.argument, continuation, 13);
            case 14: {
                BackgroundTask task = new BackgroundTask(14, continuation, (ComposableLambda) this.argument);
                task.receiver = value;
                return task;
            }
            case 15:
                return new BackgroundTask((RegistryEntry) this.receiver, (RegistryScope) this.argument, continuation, 15);
            default:
                return new BackgroundTask((SwipeHandler) this.receiver, (FlowTransform) this.argument, continuation, 16);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.label) {
                case 0: {
                    ResultUtil.throwOnFailure(result);
                    DialogController controller = ((DialogState) this.receiver).controller;
                    boolean value = (Boolean) ((ImageUrlRef) this.argument).getValue();
                    // Reads the boolean held by the ref and launches a DialogUpdateTask with it on
                    // the controller's own scope. launch returns a Job without waiting, so this
                    // body does not wait for the update.
                    CoroutineBuilders2.launch(controller.scope, null, new DialogUpdateTask(controller, null, value), 3);
                    return CoroutineUnit.INSTANCE;
                }
                case 1: {
                    File file = (File) this.argument;
                    ResultUtil.throwOnFailure(result);
                    Bitmap bitmap = (Bitmap) this.receiver;
                    // An image whose longer side exceeds 1920 px is scaled to exactly 1920 by
                    // 1920. For example, 4000x3000 becomes 1920x1920, while 1920x1080 is written
                    // unchanged.
                    if (Math.max(bitmap.getWidth(), bitmap.getHeight()) > 1920) {
                        bitmap = Bitmap.createScaledBitmap(bitmap, 1920, 1920, true);
                    }
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        try {
                            // Only png and webp are accepted. For photo.jpg the extension is jpg:
                            // the file has already been created by the stream, closeFinally closes
                            // it, and the IllegalStateException propagates out of the body.
                            String extension = StringsKt.substringAfterLast(file.getName(), '.', "");
                            Bitmap.CompressFormat compressFormat;
                            if (extension.equals("png")) {
                                compressFormat = Bitmap.CompressFormat.PNG;
                            } else if (extension.equals("webp")) {
                                // From Android 11 (R) on, the lossless WebP format is chosen;
                                // before that, the older WEBP constant is used.
                                compressFormat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? Bitmap.CompressFormat.WEBP_LOSSLESS : Bitmap.CompressFormat.WEBP;
                            } else {
                                throw new IllegalStateException(("Unhandled image extension for " + file).toString());
                            }
                            bitmap.compress(compressFormat, 70, fileOutputStream);
                            fileOutputStream.flush();
                        } catch (Throwable th) {
                            // Closes the stream while keeping the original error as the primary
                            // one, then rethrows it. Any IOException among these is caught below
                            // and only logged.
                            CloseableKt.closeFinally(fileOutputStream, th);
                            throw th;
                        }
                        fileOutputStream.close();
                        return CoroutineUnit.INSTANCE;
                    } catch (IOException e) {
                        DebugLog.log("Error at saving image with destination=" + file, e);
                        return CoroutineUnit.INSTANCE;
                    }
                }
                case 2: {
                    ResultUtil.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    JobSlot slot = (JobSlot) this.argument;
                    // Takes the previous job out of the slot first, so the new ChainedJobTask
                    // receives it, and leaves the slot empty for the compare-and-set below.
                    Job previous = (Job) slot.current.getAndSet(null);
                    AtomicReference current = slot.current;
                    // The job is launched before it is stored, and the loop then tries to publish
                    // it in the slot.
                    Job job = CoroutineBuilders2.launch(scope, null, new ChainedJobTask(previous, slot, null, 24), 3);
                    boolean stored = false;
                    // store the new job unless another one is already set
                    while (true) {
                        if (current.compareAndSet(null, job)) {
                            stored = true;
                        } else if (current.get() == null) {
                            continue;
                        }
                        // True only when the slot went from empty to this job. If another job was
                        // stored meanwhile, the result is false and the slot keeps that other job.
                        return stored;
                    }
                }
                case 3: {
                    ResultUtil.throwOnFailure(result);
                    StateOwner owner = (StateOwner) this.receiver;
                    // Casts the owner to BasicStateOwner to read its current state, then returns
                    // whatever the transform yields for it.
                    StateValue value = ((BasicStateOwner) owner).current();
                    return ((FlowTransform) this.argument).invoke(value);
                }
                case 4: {
                    ResultUtil.throwOnFailure(result);
                    VersionMark mark = (VersionMark) this.receiver;
                    // True only for a NumberedVersion whose number is at most the argument's. For
                    // example, 3 against 5 gives true, 6 against 5 gives false, and any other kind
                    // of mark gives false. When the receiver is numbered, the argument must be a
                    // NumberedVersion too, or the cast throws.
                    return Boolean.valueOf((mark instanceof NumberedVersion) && ((NumberedVersion) mark).number <= ((NumberedVersion) ((VersionMark) this.argument)).number);
                }
                case 5: {
                    ResultUtil.throwOnFailure(result);
                    DocumentRef document = (DocumentRef) this.receiver;
                    try {
                        DocumentsContract.deleteDocument(document.context.getContentResolver(), document.uri);
                    } catch (Exception ignored) {
                        // a failed deletion is ignored
                    }
                    ((DocumentDeleter) this.argument).completion.complete(true);
                    return CoroutineUnit.INSTANCE;
                }
                case 6: {
                    ResultUtil.throwOnFailure(result);
                    // Builds a DocumentRef from the entry's stored URI string and the application
                    // context, then launches label 5 on the deleter's scope without waiting for
                    // the deletion.
                    Uri uri = Uri.parse(((FileEntry) this.receiver).file.uriString);
                    DocumentDeleter deleter = (DocumentDeleter) this.argument;
                    Application application = deleter.application;
                    DocumentRef document = new DocumentRef();
                    document.context = application;
                    document.uri = uri;
                    CoroutineBuilders2.launch(deleter.scope, null, new BackgroundTask(document, deleter, null, 5), 3);
                    return CoroutineUnit.INSTANCE;
                }
                case 7: {
                    Map map = (Map) this.receiver;
                    ResultUtil.throwOnFailure(result);
                    // Works on a copy, so the receiver map is left as it was; removing a key that
                    // is absent returns an equal copy.
                    Map copy = new LinkedHashMap<>(map);
                    copy.remove((String) this.argument);
                    return copy;
                }
                case 8: {
                    Map map = (Map) this.receiver;
                    ResultUtil.throwOnFailure(result);
                    // Stores the formatted user agent under user_agent. An empty input yields an
                    // immutable single-entry map; otherwise the result is a copy with that key
                    // added or replaced.
                    Object userAgent = UserAgentProvider.INSTANCE.format(this.argument);
                    if (map.isEmpty()) {
                        return Collections.singletonMap("user_agent", userAgent);
                    }
                    Map copy = new LinkedHashMap<>(map);
                    copy.put("user_agent", userAgent);
                    return copy;
                }
                case 9: {
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    ResultUtil.throwOnFailure(result);
                    // The task runs on this thread while an InterruptState is registered for
                    // completion of the scope's job. The finally clears the interrupt state before
                    // the task's result or error leaves.
                    CoroutineContext context = scope.getCoroutineContext();
                    Function0 task = (Function0) this.argument;
                    try {
                        // lets the InterruptedException catch below compile
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        InterruptState state = new InterruptState();
                        state.cancelHandle = SharedUtils.invokeOnCompletion(SharedUtils.jobOf(context), true, state);
                        AtomicIntegerFieldUpdater updater = InterruptState.STATE;
                        while (true) {
                            // State 0 is confirmed with a compare-and-set and read again if it
                            // changed meanwhile. States 2 and 3 go straight to the task, and any
                            // other value is reported through invalidState.
                            int current = updater.get(state);
                            if (current != 0) {
                                if (current != 2 && current != 3) {
                                    InterruptState.invalidState(current);
                                    throw null;
                                }
                            } else if (!updater.compareAndSet(state, current, 0)) {
                                continue;
                            }
                            try {
                                return task.invoke();
                            } finally {
                                state.clearInterrupt();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interrupt during the task becomes a CancellationException with the
                        // InterruptedException as its cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                    }
                }
                case 10: {
                    ResultUtil.throwOnFailure(result);
                    // Stops with throwUninitialized when the activity's analytics field is null;
                    // otherwise the body only logs.
                    if (((MainActivity) this.receiver).analytics == null) {
                        Equality.throwUninitialized("analytics");
                        throw null;
                    }
                    // The screen is taken from the last element of the list, and an empty list
                    // makes last throw NoSuchElementException.
                    String screen = ((NavScreen) CollectionsKt.last((List) this.argument)).screenName();
                    DebugLog.log("screenView(" + screen + ")", null);
                    return CoroutineUnit.INSTANCE;
                }
                case 11: {
                    // Author.DEFAULT is returned whenever extraction finds nothing or fails.
                    List chapters = Author.DEFAULT;
                    Uri uri = (Uri) this.argument;
                    ResultUtil.throwOnFailure(result);
                    Pair pair = (Pair) this.receiver;
                    Context context = (Context) pair.getFirst();
                    MediaBrowserHelper helper = new MediaBrowserHelper(23);
                    Context applicationContext = context.getApplicationContext();
                    MediaDataSource dataSource = new MediaDataSource(applicationContext, new NetworkSourceFactory(8000, 8000, helper));
                    try {
                        try {
                            dataSource.open(new SourceSpec(uri));
                            StreamReader input = new StreamReader(dataSource, 0L, -1L);
                            ChapterParser parser = (ChapterParser) pair.getSecond();
                            ParsableByteArray scratch = new ParsableByteArray(16);
                            AtomSink parsed = new AtomSink();
                            // The parser fills parsed with any chapters it finds and with the id
                            // of a text track, if there is one.
                            parser.parse(input, chapters, Long.MAX_VALUE, scratch, parsed);
                            Integer textTrackId = parsed.textTrackId;
                            // Parsed chapters are used first. Without them, a text track id leads
                            // to readChapters over the same data source, and with neither the
                            // default list stays.
                            if (!parsed.chapters.isEmpty()) {
                                chapters = parsed.chapters;
                            } else if (textTrackId != null) {
                                chapters = ComposeHelper.readChapters(uri, dataSource, textTrackId, parsed);
                            }
                        } catch (Exception e) {
                            DebugLog.log("Failed to extract MP4 chapters", e);
                        }
                    } catch (Throwable th) {
                        try {
                            // lets the IOException catch below compile
                            if (false) {
                                throw (IOException) null;
                            }
                            dataSource.close();
                        } catch (IOException e) {
                            DebugLog.log("Error closing data source", e);
                        }
                        throw th;
                    }
                    // On the normal path the data source is closed the same way before the
                    // chapters are returned.
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        dataSource.close();
                    } catch (IOException e) {
                        DebugLog.log("Error closing data source", e);
                    }
                    return chapters;
                }
                case 12: {
                    ResultUtil.throwOnFailure(result);
                    ArrayList additions = (ArrayList) this.receiver;
                    SnapshotItemList items = (SnapshotItemList) this.argument;
                    // The key list of items is rebuilt for each addition, so an item added earlier
                    // in the loop also blocks later ones with the same key. For example, items
                    // keyed a, b plus additions b, c, c leave items keyed a, b, c.
                    int size = additions.size();
                    for (int i = 0; i < size; i++) {
                        KeyedEntry item = (KeyedEntry) additions.get(i);
                        ArrayList keys = new ArrayList<>(items.size());
                        int count = items.size();
                        for (int j = 0; j < count; j++) {
                            keys.add(((KeyedEntry) items.get(j)).getKey());
                        }
                        // add only items whose key is not present yet
                        if (!keys.contains(item.getKey())) {
                            items.add(item);
                        }
                    }
                    return CoroutineUnit.INSTANCE;
                }
                case 13: {
                    ResultUtil.throwOnFailure(result);
                    ConfigurableNode node = (ConfigurableNode) this.receiver;
                    // The new config is set before refresh, so refresh sees it.
                    node.config = (NodeConfig) this.argument;
                    node.refresh();
                    return CoroutineUnit.INSTANCE;
                }
                case 14: {
                    ResultUtil.throwOnFailure(result);
                    // The scope's interceptor serves as the dispatcher for both the forwarding
                    // task and the blocking wait.
                    CoroutineContext.Element element = ((CoroutineScope) this.receiver).getCoroutineContext().get(ContinuationInterceptor.Key);
                    CoroutineDispatcher dispatcher = (CoroutineDispatcher) element;
                    CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred(null);
                    ResultForwardTask forward = new ResultForwardTask(deferred, (ComposableLambda) this.argument, null, 7);
                    // CoroutineStart.UNDISPATCHED runs the forwarding task on this thread up to
                    // its first suspension. Because it is launched in GlobalScope, it is not a
                    // child of the receiver scope.
                    CoroutineBuilders2.launchWithStart(GlobalScope.INSTANCE, dispatcher, CoroutineStart.UNDISPATCHED, forward);
                    // block until the result is there, retrying after interrupts
                    while (!deferred.isCompleted()) {
                        Object value;
                        try {
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            // Blocks on the dispatcher until ResultAwaitTask yields the deferred's
                            // value, and returns that value directly.
                            value = CoroutineBuilders2.blockOn(dispatcher, new ResultAwaitTask(23, null, deferred));
                        } catch (InterruptedException e) {
                            continue;
                        }
                        return value;
                    }
                    // Reached only when the deferred was already complete before the loop, for
                    // example when the undispatched task finished without suspending.
                    return deferred.getCompleted();
                }
                case 15: {
                    ResultUtil.throwOnFailure(result);
                    RegistryEntry entry = (RegistryEntry) this.receiver;
                    // Removes the entry's key from its owner's map only once the entry holds no
                    // items; a non-empty entry is kept.
                    if (entry.items().isEmpty()) {
                        entry.owner.entries.remove(entry.key);
                    }
                    return CoroutineUnit.INSTANCE;
                }
                default: {
                    ResultUtil.throwOnFailure(result);
                    SwipeHandler handler = (SwipeHandler) this.receiver;
                    ShakeState state = handler.dragState;
                    SwipeValue current = (SwipeValue) state.currentValue.getValue();
                    SwipeValue direction = SwipeValue.Settled;
                    // Nothing is reported while the swipe value is Settled.
                    if (current != direction) {
                        FlowTransform flowTransform = (FlowTransform) this.argument;
                        // The direction follows the sign of the offset: 12.5 gives StartToEnd and
                        // -3 gives EndToStart, while 0 or NaN keeps Settled. The transform then
                        // receives that value.
                        if (state.offset.getFloatValue() != 0.0f && !Float.isNaN(state.offset.getFloatValue())) {
                            direction = state.offset.getFloatValue() > 0.0f ? SwipeValue.StartToEnd : SwipeValue.EndToStart;
                        }
                        flowTransform.invoke(direction);
                    }
                    return CoroutineUnit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
}
