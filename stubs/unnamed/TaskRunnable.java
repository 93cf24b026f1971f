package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;

/**
 * Stand-in for Media3's audio-becoming-noisy manager's registration task: kind 0 registers the
 * host's receiver for the noisy broadcast, kind 1 unregisters it.
 */
public final class TaskRunnable implements Runnable {
    public final ViewHostImpl host;
    public final int kind;

    public TaskRunnable(ViewHostImpl host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {
        Context context = (Context) host.source;
        BroadcastReceiver receiver = (BroadcastReceiver) host.extra;
        if (kind == 0) {
            context.registerReceiver(receiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY), Context.RECEIVER_EXPORTED);
        } else {
            context.unregisterReceiver(receiver);
        }
    }
}
