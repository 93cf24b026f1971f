package unnamed;

import android.content.Context;

/** The program's stored settings, as the checks of the device read them. */
public interface SettingsStore {
    /** Whether the device shows the playback bug that the settings warn of. */
    boolean hasBug(Context context);

    /** Loads the stored settings; SuspendInvoker resumes it after a suspension. */
    Object load(kotlin.coroutines.Continuation continuation);
}
