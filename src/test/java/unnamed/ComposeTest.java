/*
 * Renders one body through ThemeColors.applyThemeColors in a fresh Robolectric activity for each
 * theme mode. It then reads the background colour of the view that holds the first TextView, and
 * the colour's HSV brightness tells a dark theme from a light one.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The theme's mode: the screen's ground follows it. */
@RunWith(RobolectricTestRunner.class)
public class ComposeTest {

    /**
     * Searches depth first in child order and returns the first TextView it finds, or null when
     * the subtree has none.
     */
    private static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static int themedBackground(ThemeMode mode) {
        Activity activity = activity();
        ComposableBlock body = new ComposableBlock(1, true, new SoundEffectLambda(0, "text"));
        ComposeContent.setContent(activity, (composer, changed) -> {
            ThemeColors.applyThemeColors(mode, AccentColor.Teal, body, (UiComposer) composer, 0);
            return Unit.INSTANCE;
        });
        View textView = findText(activity.findViewById(android.R.id.content));
        // This relies on the text's parent having a ColorDrawable background. Any other drawable
        // throws ClassCastException and fails the test.
        return ((ColorDrawable) ((View) textView.getParent()).getBackground()).getColor();
    }

    @Test
    public void theThemeFollowsItsModeSetting() {
        int dark = themedBackground(ThemeMode.Dark);
        int light = themedBackground(ThemeMode.Light);
        // System follows the system's night mode.
        org.robolectric.RuntimeEnvironment.setQualifiers("+night");
        int systemAtNight = themedBackground(ThemeMode.System);
        float[] darkHsv = new float[3];
        float[] lightHsv = new float[3];
        float[] systemHsv = new float[3];
        Color.colorToHSV(dark, darkHsv);
        Color.colorToHSV(light, lightHsv);
        Color.colorToHSV(systemAtNight, systemHsv);
        // Index 2 is the HSV value, from 0 to 1. A dark ground must be below 0.3 and a light one
        // above 0.8.
        assertTrue(darkHsv[2] < 0.3f);
        assertTrue(lightHsv[2] > 0.8f);
        assertTrue(systemHsv[2] < 0.3f);
    }
}
