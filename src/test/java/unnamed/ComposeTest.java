package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Compose stand-in: composables become views, states recompose them, the theme's mode. */
@RunWith(RobolectricTestRunner.class)
public class ComposeTest {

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

    @Test
    public void aStateThatTheContentReadRecomposesIt() {
        MutableValueState title = new MutableValueState("first");
        Activity activity = activity();
        ComposeContent.setContent(activity, (composer, changed) -> new SoundEffectLambda(0, (String) title.getValue()).combine(composer, changed));
        ViewGroup content = activity.findViewById(android.R.id.content);
        TextView text = findText(content);
        assertEquals("first", text.getText().toString());
        title.setValue("second");
        shadowOf(Looper.getMainLooper()).idle();
        // The same view shows the new value: the pass reused it.
        assertEquals("second", findText(content).getText().toString());
        assertTrue(text == findText(content));
    }

    private static int themedBackground(ThemeMode mode) {
        Activity activity = activity();
        ue0 body = new ue0(1, true, new SoundEffectLambda(0, "text"));
        ComposeContent.setContent(activity, (composer, changed) -> {
            ThemeColors.applyThemeColors(mode, AccentColor.Teal, body, (ro) composer, 0);
            return Unit.INSTANCE;
        });
        View textView = findText(activity.findViewById(android.R.id.content));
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
        assertTrue(darkHsv[2] < 0.3f);
        assertTrue(lightHsv[2] > 0.8f);
        assertTrue(systemHsv[2] < 0.3f);
    }

    @Test
    public void valueUpdatersStoreTheirInputByKind() {
        MutableValueState text = new MutableValueState("");
        new ValueUpdater(text, 0).invoke("typed");
        assertEquals("typed", text.getValue());
        new ValueUpdater(text, 2).invoke("a1-2");
        assertEquals("12", text.getValue());
        MutableValueState position = new MutableValueState(null);
        Positioned laidOut = local -> local + 42L;
        new ValueUpdater(position, 99).invoke(laidOut);
        assertEquals(42L, ((w73) position.getValue()).packed);
    }

    @Test
    public void stateProvidersSetToggleAndRequireTheirState() {
        MutableValueState shown = new MutableValueState(false);
        new StateProvider(shown, 18).get();
        assertEquals(true, shown.getValue());
        new StateProvider(shown, 7).get();
        assertEquals(false, shown.getValue());
        MutableValueState element = new MutableValueState(null);
        IllegalStateException missing = org.junit.Assert.assertThrows(IllegalStateException.class, () -> new StateProvider(element, 0).get());
        assertEquals("Required value was null.", missing.getMessage());
        assertEquals(null, new StateProvider(element, 99).get());
    }

    private static View findClickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findClickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aSwitchShowsItsStateAndAClickTogglesIt() {
        MutableValueState checked = new MutableValueState(false);
        FetchStep onCheckedChange = new FetchStep() {
            @Override
            public Object invoke(Object value) {
                checked.setValue(value);
                return Unit.INSTANCE;
            }
        };
        Activity activity = activity();
        mb0 scheme = ColorSchemes.fromSeed(ThemeColors.defaultSeedColor, false);
        ComposeContent.setContent(activity, (composer, changed) -> {
            kl2.a(scheme, null, null, (kotlin.jvm.functions.Function2) (inner, innerChanged) -> {
                PlayerStyles.PlayerLayout((Boolean) checked.getValue(), onCheckedChange, FlowDefaults.instance, true, null, (UiComposer) inner, 0);
                return Unit.INSTANCE;
            }, composer, 0, 0);
            return Unit.INSTANCE;
        });
        View toggle = findClickable(activity.findViewById(android.R.id.content));
        assertTrue(!toggle.createAccessibilityNodeInfo().isChecked());
        toggle.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(findClickable(activity.findViewById(android.R.id.content)).createAccessibilityNodeInfo().isChecked());
        // The theme's switch colours were built once and kept on the scheme.
        assertTrue(scheme.cachedToggleColors != null);
    }

    private static void texts(View view, java.util.List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void dialogPiecesShowTheirLabels() {
        Activity activity = activity();
        mb0 scheme = ColorSchemes.fromSeed(ThemeColors.defaultSeedColor, false);
        ComposeContent.setContent(activity, (composer, changed) -> {
            kl2.a(scheme, null, null, (kotlin.jvm.functions.Function2) (inner, innerChanged) -> {
                for (int piece : new int[] {0, 2, 17, 24}) {
                    new DialogContentLambda(piece).invoke(null, inner, 0);
                }
                return Unit.INSTANCE;
            }, composer, 0, 0);
            return Unit.INSTANCE;
        });
        java.util.List<String> shown = new java.util.ArrayList<>();
        texts(activity.findViewById(android.R.id.content), shown);
        assertEquals(java.util.Arrays.asList(activity.getString(com.jinn.Voice.R.string.folder_type_book_example_header),
                activity.getString(com.jinn.Voice.R.string.common_dialog_confirm), activity.getString(com.jinn.Voice.R.string.library_search_hint)), shown);
    }
}
