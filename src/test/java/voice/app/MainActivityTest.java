package voice.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import unnamed.BookId;
import unnamed.CurrentBookPrefs;
import unnamed.FolderAddMode;
import unnamed.OnboardingRoute;
import unnamed.PlaybackController;
import unnamed.StartDestinationProvider;
import voice.app.di.App;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void programStarts() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Stage.RESUMED, ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(activity));
    }

    @Test
    public void theStartDestinationsScreenShowsAndBackLeavesTheNextOne() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(List.of("Voice", "Settings"), texts(activity));

        activity.routeNavigator.navigate(new OnboardingRoute(FolderAddMode.Onboarding));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(activity).toString(), texts(activity).contains("Add your audiobooks"));
        assertTrue(texts(activity).toString(), texts(activity).contains("Audiobooks"));

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Voice", "Settings"), texts(activity));
    }

    @Test
    public void theNotificationsIntentOpensTheCurrentBookAndBackLeavesItForTheLibrary() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("niGotoBook", true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent);
        CurrentBookPrefs prefs = new CurrentBookPrefs();
        prefs.currentBook.setValue(new BookId("file:///books/dune"));
        controller.get().startDestinationProvider = new StartDestinationProvider(new PlaybackController(null), prefs, null);
        MainActivity activity = controller.setup().get();
        assertTrue(texts(activity).toString(), texts(activity).contains("file:///books/dune"));

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Voice", "Settings"), texts(activity));
    }

    @Test
    public void theLibrarysSettingsActionOpensTheSettingsScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(activity.findViewById(android.R.id.content), "Settings");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(activity).toString(), texts(activity).containsAll(List.of("Theme", "Colour scheme", "Developer info")));
    }

    private static boolean click(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text) && view.hasOnClickListeners()) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static List<String> texts(MainActivity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.findViewById(android.R.id.content), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
