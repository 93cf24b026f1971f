package voice.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import unnamed.ImageSearchServer;
import unnamed.LocalFolderProvider;

/**
 * The start: Robolectric is the host that creates App and launches MainActivity; this driver does
 * the rest of the host's part. It prints what the screen shows and takes commands from standard
 * input: tap, type, pick (the document picker's answer), back, wait, notification (a tap on the app's notification), screen and quit.
 */
@RunWith(RobolectricTestRunner.class)
public class StartDriver {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(StartDriver.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Serves this machine's files as the system's documents provider, which the package manager knows as one. */
    static void registerDocuments() {
        Robolectric.setupContentProvider(LocalFolderProvider.class, LocalFolderProvider.AUTHORITY);
        Context context = RuntimeEnvironment.getApplication();
        ProviderInfo info = new ProviderInfo();
        info.authority = LocalFolderProvider.AUTHORITY;
        info.name = LocalFolderProvider.class.getName();
        info.packageName = context.getPackageName();
        shadowOf(context.getPackageManager()).addOrUpdateProvider(info);
        shadowOf(context.getPackageManager()).addIntentFilterForProvider(new ComponentName(context, LocalFolderProvider.class),
                new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
    }

    @Test
    public void drive() throws IOException {
        registerDocuments();
        // The cover search's stand-in server, over the images of the folder that the property voice.imageFolder names.
        ImageSearchServer images = System.getProperty("voice.imageFolder") == null ? null : new ImageSearchServer(new File(System.getProperty("voice.imageFolder")));
        if (images != null) {
            System.setProperty("voice.imageSearchUrl", images.url());
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity activity = controller.get();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        idle();
        printScreen(activity);
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            int space = line.indexOf(' ');
            String command = space < 0 ? line : line.substring(0, space);
            String argument = space < 0 ? "" : line.substring(space + 1).trim();
            if (command.equals("slide") && !argument.matches("\\d{1,9}")) {
                System.out.println("? slide takes a whole number: the slider's place as the screen shows it (place/end)");
                continue;
            }
            if (command.equals("wait") && !argument.matches("(\\d+(\\.\\d*)?|\\.\\d+)?")) {
                System.out.println("? wait takes seconds, such as 1 or 0.5");
                continue;
            }
            // The document picker's window lies above the app until it is answered.
            if (List.of("tap", "type", "slide").contains(command) && shadowOf(activity).peekNextStartedActivityForResult() != null) {
                System.out.println("? the document picker shows: pick or back");
                continue;
            }
            switch (command) {
                case "quit":
                    return;
                case "tap":
                    tap(activity, argument);
                    break;
                case "type":
                    type(activity, argument);
                    break;
                case "back":
                    back(activity);
                    break;
                case "wait":
                    long millis = (long) (Double.parseDouble(argument.isEmpty() ? "1" : argument) * 1000);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
                    break;
                case "screen":
                    break;
                case "pick":
                    pick(activity, argument);
                    break;
                case "slide":
                    slide(activity, Integer.parseInt(argument));
                    break;
                case "notification":
                    // A tap on the notification sends its content intent: the activity that it opens (new task, clear top) takes the old one's place.
                    Notification shown = notification();
                    if (shown == null) {
                        System.out.println("(no notification shows)");
                        continue;
                    }
                    controller.pause().stop().destroy();
                    controller = Robolectric.buildActivity(MainActivity.class, shadowOf(shown.contentIntent).getSavedIntent()).setup();
                    activity = controller.get();
                    break;
                default:
                    System.out.println("? unknown command " + command + "; commands: tap <text>, type <text>, slide <value>, pick <path>, back, wait <seconds>, notification, screen, quit");
                    continue;
            }
            idle();
            if (activity.isFinishing() || activity.isDestroyed()) {
                System.out.println("(MainActivity has finished)");
                return;
            }
            printScreen(activity);
        }
    }

    /** Answers the document picker that the app opened with a folder or file of this machine, as the host's documents provider serves it. */
    private static void pick(Activity activity, String path) {
        ShadowActivity.IntentForResult request = shadowOf(activity).peekNextStartedActivityForResult();
        if (request == null) {
            System.out.println("? no document picker is open");
            return;
        }
        if (path.isEmpty()) {
            System.out.println("? pick takes a path");
            return;
        }
        File picked = new File(path).getAbsoluteFile();
        boolean folder = Intent.ACTION_OPEN_DOCUMENT_TREE.equals(request.intent.getAction());
        // The picker offers what is there: a folder for the folder picker, a file for the file picker.
        if (folder ? !picked.isDirectory() : !picked.isFile()) {
            System.out.println("? the picker shows no " + (folder ? "folder " : "file ") + picked);
            return;
        }
        shadowOf(activity).getNextStartedActivityForResult();
        Uri uri = folder ? LocalFolderProvider.treeOf(picked)
                : DocumentsContract.buildDocumentUri(LocalFolderProvider.AUTHORITY, picked.getAbsolutePath());
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialogs that show, newest last: they lie above the activity. */
    private static List<Dialog> shownDialogs() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                shown.add(dialog);
            }
        }
        return shown;
    }

    /** The roots to look in, topmost first. */
    private static List<View> roots(Activity activity) {
        List<View> roots = new ArrayList<>();
        List<Dialog> dialogs = shownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            roots.add(dialogs.get(i).getWindow().getDecorView());
        }
        roots.add(activity.findViewById(android.R.id.content));
        return roots;
    }

    private static void printScreen(Activity activity) {
        StringBuilder out = new StringBuilder();
        // What the app asked the system to open since the last print (a picker, a store page, the app's settings).
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            out.append("(opens ").append(started.getAction()).append(started.getData() != null ? " " + started.getData() : "").append(")\n");
            // Only a document picker waits for its answer; what else opened (the store page) is not answered by pick or back.
            ShadowActivity.IntentForResult waiting = shadowOf(activity).peekNextStartedActivityForResult();
            if (waiting != null && waiting.intent.filterEquals(started) && !started.getAction().startsWith(Intent.ACTION_OPEN_DOCUMENT)) {
                shadowOf(activity).getNextStartedActivityForResult();
            }
        }
        out.append("== ").append(activity.getClass().getSimpleName()).append('\n');
        print(activity.findViewById(android.R.id.content), 1, out);
        for (Dialog dialog : shownDialogs()) {
            out.append("== Dialog\n");
            print(dialog.getWindow().getDecorView(), 1, out);
        }
        // The app's notification, while one shows.
        Notification shown = notification();
        if (shown != null) {
            out.append("(notification: ").append(shown.extras.getCharSequence(Notification.EXTRA_TITLE)).append(" · ")
                    .append(shown.extras.getCharSequence(Notification.EXTRA_TEXT)).append(")\n");
        }
        System.out.print(out);
        System.out.flush();
    }

    /** The notification that the app posts, or null. */
    private static Notification notification() {
        StatusBarNotification[] shown = ((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE))
                .getActiveNotifications();
        return shown.length == 0 ? null : shown[0].getNotification();
    }

    private static void print(View view, int depth, StringBuilder out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        String shown = describe(view);
        List<View> children = visibleChildren(view);
        // A container that shows nothing itself and holds one child adds no line and no indent.
        boolean printed = !shown.isEmpty() || children.size() > 1;
        if (printed) {
            out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
            if (!shown.isEmpty()) {
                out.append(' ').append(shown);
            }
            out.append('\n');
        }
        for (View child : children) {
            print(child, printed ? depth + 1 : depth, out);
        }
    }

    private static List<View> visibleChildren(View view) {
        List<View> children = new ArrayList<>();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).getVisibility() == View.VISIBLE) {
                    children.add(group.getChildAt(i));
                }
            }
        }
        return children;
    }

    private static String describe(View view) {
        StringBuilder shown = new StringBuilder();
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                shown.append('"').append(text.getText()).append('"');
            } else if (view instanceof EditText && text.getHint() != null) {
                shown.append("hint \"").append(text.getHint()).append('"');
            }
        }
        if (view.getContentDescription() != null) {
            shown.append(shown.length() > 0 ? " " : "").append('[').append(view.getContentDescription()).append(']');
        }
        List<String> state = new ArrayList<>();
        if (view instanceof CompoundButton) {
            state.add(((CompoundButton) view).isChecked() ? "on" : "off");
        }
        if (view instanceof ProgressBar) {
            ProgressBar bar = (ProgressBar) view;
            state.add(bar.getProgress() + "/" + bar.getMax());
        }
        if (!view.isEnabled()) {
            state.add("disabled");
        }
        if (view.getStateDescription() != null && !(view instanceof CompoundButton)) {
            state.add(view.getStateDescription().toString());
        } else if (view.isSelected()) {
            state.add("selected");
        }
        if (view.isFocused() && view instanceof EditText) {
            state.add("focused");
        }
        if (!state.isEmpty()) {
            shown.append(shown.length() > 0 ? " " : "").append('(').append(String.join(", ", state)).append(')');
        }
        return shown.toString();
    }

    private static View find(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if ((view instanceof TextView && text.contentEquals(((TextView) view).getText()))
                || (view.getContentDescription() != null && text.contentEquals(view.getContentDescription()))) {
            // The click may sit on a row or card around the text; a text that no click reaches (a field's own) is passed over.
            for (View around = view; around != null; around = around.getParent() instanceof View ? (View) around.getParent() : null) {
                if (around.isClickable()) {
                    return around;
                }
            }
        }
        for (View child : visibleChildren(view)) {
            View found = find(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the view of the text in the topmost window, as a dialog keeps the taps from the screen under it. */
    private static void tap(Activity activity, String text) {
        // An empty text shows nowhere: the empty labels that the screen leaves out are not taps.
        View view = text.isEmpty() ? null : find(roots(activity).get(0), text);
        if (view != null) {
            view.performClick();
            return;
        }
        System.out.println("(nothing to tap shows \"" + text + "\")");
    }

    private static void type(Activity activity, String text) {
        EditText focused = focusedField(roots(activity).get(0));
        if (focused != null) {
            focused.append(text);
        } else {
            System.out.println("(no text field has the focus)");
        }
    }

    /** Moves the slider that shows in the topmost window to the value, as a user's drag does. */
    private static void slide(Activity activity, int value) {
        List<SeekBar> sliders = new ArrayList<>();
        collect(roots(activity).get(0), SeekBar.class, sliders);
        if (sliders.isEmpty()) {
            System.out.println("(no slider shows)");
            return;
        }
        ReflectionHelpers.callInstanceMethod(ProgressBar.class, sliders.get(0), "setProgressInternal",
                ReflectionHelpers.ClassParameter.from(int.class, value), ReflectionHelpers.ClassParameter.from(boolean.class, true),
                ReflectionHelpers.ClassParameter.from(boolean.class, false));
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view) && view.isShown()) {
            found.add(type.cast(view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), type, found);
        }
    }

    /** The text field that shows as focused in the topmost window. */
    private static EditText focusedField(View view) {
        if (view instanceof EditText && view.isFocused() && view.isShown()) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = focusedField(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void back(Activity activity) {
        List<Dialog> dialogs = shownDialogs();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        if (picker != null) {
            // The document picker that shows closes with nothing picked.
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        } else if (dialogs.isEmpty()) {
            activity.onBackPressed();
        } else {
            dialogs.get(dialogs.size() - 1).onBackPressed();
        }
    }
}
