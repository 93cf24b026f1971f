package unnamed;

import android.media.session.PlaybackState;
import android.os.Bundle;

/** Stand-in for PlaybackStateCompat.CustomAction: an action, its name and icon, and the platform action once built. */
public final class CustomActionInfo {
    public final String action;
    public final CharSequence name;
    public final int icon;
    public final Bundle extras;
    public PlaybackState.CustomAction platformAction;

    public CustomActionInfo(String action, CharSequence name, int icon, Bundle extras) {
        this.action = action;
        this.name = name;
        this.icon = icon;
        this.extras = extras;
    }
}
