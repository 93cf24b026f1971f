package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

/** The player as the sleep timer drives it: its volume, pause, going on after a shake, and its scope. */
public interface UiStateHolder {
    void setVolume(float volume);

    void pause();

    /** Playback goes on after a shake restarted the timer. */
    void onShakeReset();

    CoroutineScope getScope();

    /** A scope of the player's side on the given context, which one failing job does not cancel. */
    static CoroutineScope create(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context.plus(SupervisorKt.SupervisorJob(null)));
    }
}
