package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/** Stand-in for a coroutine helper: await waits the given time, then hands back the holder. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static Object await(long delayMillis, StateHolder holder, Continuation continuation) {
        SuspendResultContinuation frame;
        if (continuation instanceof SuspendResultContinuation && (((SuspendResultContinuation) continuation).labelState & Integer.MIN_VALUE) != 0) {
            frame = (SuspendResultContinuation) continuation;
            frame.labelState -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendResultContinuation(continuation);
        }
        switch (frame.labelState) {
            case 0:
                ResultUtils.throwOnFailure(frame.result);
                frame.stateHolder = holder;
                frame.labelState = 1;
                if (DelayKt.delay(delayMillis, frame) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(frame.result);
                holder = frame.stateHolder;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return holder;
    }

    /** A cover's preview (see AppScreens). */
    public static void imagePreview(android.net.Uri uri, ImageKey key, CompletionCallback onRetry, Composer composer, int changed) {
        AppScreens.imagePreview(uri, key, onRetry, composer);
    }

    /** The bookmarks' select-all and delete-all actions (see AppScreens). */
    public static void bookmarkActions(BookmarkList bookmarks, FetchStep onSelectAll, FetchStep onDeleteAll, Composer composer, int changed) {
        AppScreens.bookmarkActions(bookmarks, onSelectAll, onDeleteAll, composer);
    }
}
