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

    /** Compose's rememberComposableLambda, as some files name it. */
    public static Object composableLambda(int key, Object block, Object composer) {
        return ComposableLambdas.rememberComposableLambda(key, block, composer);
    }

    /** A settings group's and entry's sections (see AppScreens). */
    public static void groupSection(SettingsGroup group, FetchStep onStart, CompletionCallback onEntry, Composer composer, int changed) {
        AppScreens.groupSection(group, onStart, onEntry, composer);
    }

    public static void entrySection(SettingsEntry entry, FetchStep onStart, CompletionCallback onEntry, Composer composer, int changed) {
        AppScreens.entrySection(entry, onStart, onEntry, composer);
    }
}
