package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;
import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** ComposeUtils' jobs: the settings' dialogs. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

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
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeContent.setContent(activity, (composer, changed) -> {
            ThemeColors.applyThemeColors(ThemeMode.Light, AccentColor.Teal, new ue0(1, true, content), (ro) composer, 0);
            return Unit.INSTANCE;
        });
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void choosingAThemeModeInItsDialogSetsItInItsStoreAndClosesTheDialog() {
        SettingsScreenModel model = (SettingsScreenModel) new ModelFactoryLambda(10).invoke();
        SettingsUiState state = new SettingsUiState(ThemeMode.System, AccentColor.Teal, 0, 0, false, "1", "now", SettingsDialog.ThemeMode,
                new SleepTimerUiState(false, SleepTimerSettings.DEFAULT.start, SleepTimerSettings.DEFAULT.end, 20, false), false, false, false, false);
        model.openDialog(SettingsDialog.ThemeMode);
        show((composer, changed) -> {
            ComposeUtils.settingsScreen(state, model, new SnackbarState(), (ComposerHandle) composer, 0, 0);
            return Unit.INSTANCE;
        });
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
        // MainActivity's theme reads the app's store, which keeps the choice in its file.
        TimerDelegate store = Injector.component().getThemeModeStore();
        assertEquals(ThemeMode.Dark, store.values.getValue());
        assertEquals(ThemeMode.Dark, new TimerDelegate(store.file, store.serializer, ThemeMode.System, new ArrayList<>()).values.getValue());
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
        SleepTimerSettings kept = (SleepTimerSettings) new TimerDelegate(store.file, store.serializer, SleepTimerSettings.DEFAULT, new ArrayList<>())
                .values.getValue();
        assertEquals(true, kept.enabled);
        assertEquals(settings.end, kept.end);
        assertEquals(settings.duration, kept.duration);
    }

    private static int speedSteps(float speed) {
        ComposableLambdaImpl dialog = new ComposableLambdaImpl(new DecimalFormat("0.00"), new PlayerUiState(speed), new DialogState(), 14);
        View root = show((composer, changed) -> dialog.combine(composer, 0));
        return find(root, SeekBar.class, new ArrayList<>()).get(0).getMax();
    }

    @Test
    public void theSpeedDialogsRangeWidensPastTwo() {
        // 0.5 to 2.0 in steps of 0.05; from 2.0 on, 0.5 to 3.5.
        assertEquals(30, speedSteps(1.0f));
        assertEquals(60, speedSteps(2.0f));
    }

    @Test
    public void theFlagListSwitchStoresTheFlagAndTheChapterDialogChoosesAChapter() throws Exception {
        KSerializer text = BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE);
        File file = new File(folder.getRoot(), "flags.json");
        TimerDelegate store = new TimerDelegate(file, BuiltinSerializersKt.MapSerializer(text, text),
                Collections.emptyMap(), Collections.emptyList());
        FlagRegistry registry = new FlagRegistry(ViewHost.EMPTY, store, CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        ArrayList<Object> flags = new ArrayList<>(Collections.singletonList(new ChapterEntry("kiosk_mode", "Shows demo content.", false)));
        ChapterListState state = new ChapterListState(registry);
        View flagList = show((composer, changed) -> new ChapterListContentLambda(flags, state, 0).invoke(new LazyScope(), 0, composer, 0));
        ((View) find(flagList, TextView.class, new ArrayList<>()).get(0).getParent().getParent()).performClick();
        assertEquals(Collections.singletonMap("kiosk_mode", "true"), store.values.getValue());
        assertEquals(true, registry.register("kiosk_mode", "Shows demo content.").getValue());

        ChapterMark intro = new ChapterMark(0L, "Intro", true, 0);
        DialogState dialog = new DialogState();
        dialog.visible.setValue(true);
        View chapters = show((composer, changed) -> new ChapterListContentLambda(new ArrayList<>(Collections.singletonList(intro)), dialog, 1)
                .invoke(new LazyScope(), 0, composer, 0));
        List<View> rows = new ArrayList<>();
        for (TextView title : find(chapters, TextView.class, new ArrayList<>())) {
            if ("Intro".contentEquals(title.getText())) {
                rows.add((View) title.getParent());
            }
        }
        rows.get(0).performClick();
        assertEquals(intro, dialog.chapter.getValue());
        assertEquals(false, dialog.visible.getValue());
    }
}
