package unnamed;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import com.jinn.Voice.R;
import kotlin.coroutines.Continuation;
import voice.app.MainActivity;

/**
 * Builds the home-screen widget's views from the current book's state and gives them to each of
 * the widget's instances. The state comes from source, which may suspend.
 */
public final class RemoteViewsOwner {
    /** The current book's state for the widget, as a suspend function's frame calls it. */
    public interface SnapshotSource {
        Object current(Continuation continuation);
    }

    public final Context context;
    public final SnapshotSource source;
    public final int[] widgetIds;

    public RemoteViewsOwner(Context context, SnapshotSource source, int[] widgetIds) {
        this.context = context;
        this.source = source;
        this.widgetIds = widgetIds;
    }

    /** The widget's views for a state: the title, and a play or pause button; a tap opens the app. */
    public RemoteViews build(ViewSnapshot snapshot) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget);
        views.setTextViewText(R.id.widget_title, snapshot != null ? snapshot.title : context.getString(R.string.widget_no_book));
        boolean playing = snapshot != null && snapshot.playing;
        views.setImageViewResource(R.id.widget_play_pause, playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        views.setContentDescription(R.id.widget_play_pause, context.getString(playing ? R.string.widget_pause : R.string.widget_play));
        // As the notification's intent does: the app's task, with the activity made anew for the intent.
        Intent open = new Intent(context, MainActivity.class).setAction(playing ? Intent.ACTION_MAIN : "playCurrent")
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        views.setOnClickPendingIntent(R.id.widget_play_pause,
                PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        return views;
    }

    /**
     * Reads the state (suspending if the source does), then updates each widget instance with the
     * views built for it. Returns the views of the last instance.
     */
    public Object process(int flags, ViewSnapshot snapshot, Continuation continuation) {
        RemoteViewsContinuation frame;
        if (continuation instanceof RemoteViewsContinuation && (((RemoteViewsContinuation) continuation).resultFlags & Integer.MIN_VALUE) != 0) {
            frame = (RemoteViewsContinuation) continuation;
            frame.resultFlags -= Integer.MIN_VALUE;
        } else {
            frame = new RemoteViewsContinuation(this, continuation);
        }
        Object result = frame.savedValue;
        switch (frame.resultFlags) {
            case 0:
                ResultUtils.throwOnFailure(result);
                frame.savedFlags = flags;
                if (snapshot == null) {
                    frame.resultFlags = 1;
                    result = source.current(frame);
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result;
                    }
                    snapshot = (ViewSnapshot) result;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                snapshot = (ViewSnapshot) result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        frame.savedView = snapshot;
        frame.savedCount = widgetIds.length;
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        for (frame.savedIndex = 0; frame.savedIndex < frame.savedCount; frame.savedIndex++) {
            frame.remoteViews = build(snapshot);
            manager.updateAppWidget(widgetIds[frame.savedIndex], frame.remoteViews);
        }
        return frame.remoteViews != null ? frame.remoteViews : build(snapshot);
    }
}
