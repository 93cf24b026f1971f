package unnamed;

import android.view.SoundEffectConstants;

/** Stand-in for Compose UI's API 31 sound helper: the focus sound for a direction. */
public final class SoundEffectCompat {
    public static final SoundEffectCompat INSTANCE = new SoundEffectCompat();

    private SoundEffectCompat() {
    }

    public int effectFor(int direction, boolean repeating) {
        return SoundEffectConstants.getConstantForFocusDirection(direction, repeating);
    }
}
