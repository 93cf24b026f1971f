package unnamed;

import android.content.Context;
import android.media.AudioManager;

/** Stand-in name: Media3's AudioManagerCompat, as the first commit calls it. */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static AudioManager getAudioManager(Context context) {
        return (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }
}
