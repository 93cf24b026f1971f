package unnamed;

import android.content.ComponentName;
import android.content.Context;

/** Stand-in for Media3's SessionToken of a session service; the in-process token is never a legacy one. */
public final class SessionToken {
    public final Context context;
    public final ComponentName component;
    public final SessionToken impl = this;

    public SessionToken(Context context, ComponentName component) {
        this.context = context;
        this.component = component;
    }

    public boolean isLegacy() {
        return false;
    }
}
