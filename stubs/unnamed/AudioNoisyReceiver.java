package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

/**
 * Stand-in for Media3's audio-becoming-noisy receiver: when the output becomes noisy (headphones
 * unplugged), the listener runs on the handler's thread.
 */
public final class AudioNoisyReceiver extends BroadcastReceiver {
    public final ViewHostImpl owner;
    private final Dispatcher handler;
    private final Runnable listener;

    public AudioNoisyReceiver(ViewHostImpl owner, Dispatcher handler, Runnable listener) {
        this.owner = owner;
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
            handler.post(listener);
        }
    }
}
