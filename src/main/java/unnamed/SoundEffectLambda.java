/*
 * Composable callbacks chosen by variant. Variants 0 and 1 both render view as a string of text
 * when the composer says the group should run. Any other variant turns a focus move into a
 * navigation sound played on view as a ComposeHostView, so what view holds depends on the variant.
 */
package unnamed;

import android.os.Build;
import android.view.SoundEffectConstants;

public final class SoundEffectLambda implements ComposableLambda {
    public final Object view;
    public final int variant;

    public SoundEffectLambda(int variant, Object view) {
        this.variant = variant;
        this.view = view;
    }

    @Override
    public final Object combine(Object first, Object second) {
        int variant = this.variant;

        switch (variant) {
            case 0: {
                Composer composer = (Composer) first;
                if (composer.shouldExecute(((Number) second).intValue() & 1, (((Number) second).intValue() & 3) != 2)) {
                    TextContent.text((String) this.view, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return CoroutineUnit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) first;
                if (composer.shouldExecute(((Number) second).intValue() & 1, (((Number) second).intValue() & 3) != 2)) {
                    TextContent.text((String) this.view, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return CoroutineUnit.INSTANCE;
            }
            default: {
                // first is the focus move, and second says whether the move repeats.
                int direction = ((FocusMove) first).direction;
                boolean repeating = ((Boolean) second).booleanValue();
                // Directions with no Android equivalent come back null and play no sound.
                Integer androidDirection = FocusDirections.toAndroidDirection(direction);
                if (androidDirection != null) {
                    ComposeHostView hostView = (ComposeHostView) this.view;
                    // From Android 12 (S) on, the compat helper picks the effect and also takes
                    // the repeat flag. Earlier releases use SoundEffectConstants, which is not
                    // given that flag.
                    hostView.playSoundEffect(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? SoundEffectCompat.INSTANCE.effectFor(androidDirection, repeating) : SoundEffectConstants.getContantForFocusDirection(androidDirection));
                }
                return CoroutineUnit.INSTANCE;
            }
        }
    }
}
