package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Media3's MediaLibraryService: a controller connects in-process, so the first
 * connection makes the service in this process (on the application's context) and later ones
 * reach the same one. Its session serves the controllers. As Media3's default notification provider
 * does, it posts a media notification while its player plays or is paused with an item (not stopped):
 * the item's title, its subtitle (the book) as the text, a play or pause action that acts on the
 * player, and the session activity as its content intent; it goes when the player is emptied or
 * stopped, or the service ends. Nothing of it is drawn.
 */
public abstract class LibraryService extends Service {
    /** Media3's DefaultMediaNotificationProvider's notification id and channel. */
    public static final int NOTIFICATION_ID = 1001;
    private static final String CHANNEL_ID = "default_channel_id";
    private static final String PLAY_PAUSE = "unnamed.LibraryService.PLAY_PAUSE";
    private static final Map<String, LibraryService> RUNNING = new HashMap<>();
    private BroadcastReceiver playPause;

    /** The session that a controller connects to. */
    public abstract LibrarySession onGetSession(ControllerInfo controller);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        notifications().cancel(NOTIFICATION_ID);
        if (playPause != null) {
            unregisterReceiver(playPause);
        }
        super.onDestroy();
    }

    private NotificationManager notifications() {
        return (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Follows the session's player with the media notification. */
    private void showNotification(LibrarySession session) {
        PlayerControls player = session.player;
        playPause = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (player.getPlayWhenReady()) {
                    player.pause();
                } else {
                    player.play();
                }
            }
        };
        registerReceiver(playPause, new IntentFilter(PLAY_PAUSE), Context.RECEIVER_NOT_EXPORTED);
        notifications().createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Now playing", NotificationManager.IMPORTANCE_LOW));
        player.addListener(new PlayerListener() {
            @Override
            public void onMediaItemTransition(PlayableItem item, int reason) {
                update();
            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                update();
            }

            @Override
            public void onPlaybackStateChanged(int state) {
                update();
            }

            private void update() {
                TimelineBase timeline = player.getTimeline();
                if (timeline.isEmpty() || player.getPlaybackState() == SimplePlayer.STATE_IDLE) {
                    notifications().cancel(NOTIFICATION_ID);
                    return;
                }
                ItemMetadata metadata = ((PlayableItem) timeline.getWindow(player.getCurrentItemIndex(), new WindowInfo(), 0L).mediaItem).metadata;
                boolean playing = player.getPlayWhenReady();
                PendingIntent action = PendingIntent.getBroadcast(LibraryService.this, 0, new Intent(PLAY_PAUSE).setPackage(getPackageName()),
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                Notification notification = new Notification.Builder(LibraryService.this, CHANNEL_ID)
                        .setSmallIcon(playing ? android.R.drawable.ic_media_play : android.R.drawable.ic_media_pause)
                        .setContentTitle(metadata == null ? null : metadata.title)
                        .setContentText(metadata == null ? null : metadata.subtitle)
                        .setContentIntent(session.sessionActivity)
                        .addAction(new Notification.Action.Builder(null, playing ? "Pause" : "Play", action).build())
                        .setOngoing(playing)
                        .build();
                notifications().notify(NOTIFICATION_ID, notification);
            }
        });
    }

    /** The session of the service that the component names, made and created on first use. */
    public static synchronized LibrarySession connect(Context context, ComponentName component) {
        LibraryService service = RUNNING.get(component.getClassName());
        // A service of an application that is gone (a new one started in this process) went with
        // it, registrations and all: it is forgotten and made anew.
        if (service != null && service.getBaseContext() != context.getApplicationContext()) {
            RUNNING.remove(component.getClassName());
            service = null;
        }
        if (service == null) {
            try {
                service = (LibraryService) Class.forName(component.getClassName()).getDeclaredConstructor().newInstance();
                Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
                attach.setAccessible(true);
                attach.invoke(service, context.getApplicationContext());
            } catch (ReflectiveOperationException failed) {
                throw new IllegalStateException("Cannot start " + component.getClassName(), failed);
            }
            service.onCreate();
            service.showNotification(service.onGetSession(null));
            RUNNING.put(component.getClassName(), service);
        }
        return service.onGetSession(null);
    }
}
