/*
 * Renders settings composables into a Robolectric activity through show, which wraps them in the
 * light theme with a teal accent and returns the activity's content view, then inspects the
 * resulting Android views with find. The tests check three things: a theme mode chosen in its
 * dialog reaches the app's store and closes the dialog, the auto sleep timer switch is written to
 * its file, and the speed slider has a certain number of steps.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** ComposeUtils' jobs: the settings' dialogs. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    /**
     * Depth-first, parent before children, so matches come in view-tree order and get(0) is the
     * first in layout order; the list passed in is filled and returned.
     */
    private static <T extends View> List<T> find(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
        return found;
    }

    private static View show(Function2<Object, Object, Object> content) {
        // Robolectric's setup takes the activity through create, start and resume before any
        // content is set on it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeContent.setContent(activity, (composer, changed) -> {
            ThemeColors.applyThemeColors(ThemeMode.Light, AccentColor.Teal, new ComposableBlock(1, true, content), (UiComposer) composer, 0);
            return Unit.INSTANCE;
        });
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void choosingAThemeModeInItsDialogSetsItInItsStoreAndClosesTheDialog() {
        SettingsScreenModel model = (SettingsScreenModel) new ModelFactoryLambda(10).invoke();
        SettingsUiState state = new SettingsUiState(ThemeMode.System, AccentColor.Teal, 0, 0, false, "1", "now", SettingsDialog.ThemeMode,
                new SleepTimerUiState(false, SleepTimerSettings.DEFAULT.start, SleepTimerSettings.DEFAULT.end, 20, false), false, false, false, false);
        // The dialog is opened on the model as well as named in the state, so activeDialog starts
        // non-null and the later assertNull shows that the choice closed it.
        model.openDialog(SettingsDialog.ThemeMode);
        show((composer, changed) -> {
            ComposeUtils.settingsScreen(state, model, new SnackbarState(), (ComposerHandle) composer, 0, 0);
            return Unit.INSTANCE;
        });
        // The dialog is its own window, so its views are read from the latest dialog's decor view,
        // not from the activity's content.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<RadioButton> modes = find(root, RadioButton.class, new ArrayList<>());
        assertEquals(3, modes.size());
        // The dialog's title is the first commit's theme label.
        assertEquals("Theme", find(root, TextView.class, new ArrayList<TextView>()).get(0).getText().toString());
        // A mode's name chooses it, as its radio button does.
        for (TextView name : find(root, TextView.class, new ArrayList<TextView>())) {
            if (name.getText().toString().equals("Dark")) {
                name.performClick();
            }
        }
        // MainActivity's theme reads the app's store.
        assertEquals(ThemeMode.Dark, Injector.component().getThemeModeStore().values.getValue());
        assertNull(model.activeDialog.getValue());
    }

    @Test
    public void theAutoSleepTimerSwitchTurnsTheTimerOnInItsStore() {
        SettingsScreenModel model = (SettingsScreenModel) new ModelFactoryLambda(10).invoke();
        SleepTimerSettings settings = (SleepTimerSettings) model.sleepTimerPref.get();
        View root = show((composer, changed) -> new ComposeLambda(1, settings, model).invoke(new ItemScope() {
        }, composer, 0));
        // The switch's row: its window's text, then the switch.
        ((View) find(root, TextView.class, new ArrayList<>()).get(0).getParent().getParent()).performClick();
        // The store keeps it in its file across starts.
        TimerDelegate store = Injector.component().getAutoSleepTimerStore();
        // A second delegate over the same file and serializer, with the default as fallback, reads
        // back what was written, so the check covers what is kept on disk and not only the value
        // held in memory.
        SleepTimerSettings kept = (SleepTimerSettings) new TimerDelegate(store.file, store.serializer, SleepTimerSettings.DEFAULT, new ArrayList<>())
                .values.getValue();
        assertEquals(true, kept.enabled);
        // Only enabled should change: end and duration stay as they were read from the preference
        // before the click.
        assertEquals(settings.end, kept.end);
        assertEquals(settings.duration, kept.duration);
    }

    /**
     * Builds the speed dialog for a given current speed and returns the slider's max, which is its
     * number of steps.
     */
    private static int speedSteps(float speed) {
        ComposableLambdaImpl dialog = new ComposableLambdaImpl(new DecimalFormat("0.00"), new PlayerUiState(speed), new DialogState(), 14);
        View root = show((composer, changed) -> dialog.combine(composer, 0));
        return find(root, SeekBar.class, new ArrayList<>()).get(0).getMax();
    }

    @Test
    public void theSpeedDialogsRangeWidensPastTwo() {
        // 0.5 to 2.0 in steps of 0.05; from 2.0 on, 0.5 to 3.5.
        assertEquals(30, speedSteps(1.0f));
        // At exactly 2.0 the wider range already applies, so that boundary belongs to the upper
        // range.
        assertEquals(60, speedSteps(2.0f));
    }
}
