package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** The player as the sleep timer drives it: its volume, pause, going on after a shake, and its scope. */
public interface UiStateHolder {
    void setVolume(float volume);

    void pause();

    /** Playback goes on after a shake restarted the timer. */
    void onShakeReset();

    CoroutineScope getScope();
}
