package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The library's actions: the add-book pickers, and dismissing its dialogs. */
@RunWith(RobolectricTestRunner.class)
public class PickerCallbackTest {
    @Test
    public void foldersAndFilesOpenTheirPickers() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DocumentPicker picker = new DocumentPicker(activity, 7);
        new PickerCallback(picker, 0).invoke();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, Shadows.shadowOf(activity).getNextStartedActivity().getAction());
        new PickerCallback(picker, 1).invoke();
        Intent file = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, file.getAction());
        assertArrayEquals(new String[] {"*/*"}, file.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
    }

    @Test
    public void dismissingHidesTheDialogOrClearsTheActiveOne() {
        DialogState state = new DialogState();
        state.visible.setValue(Boolean.TRUE);
        state.activeDialog.setValue("delete");
        new DialogDismisser(state, 0).get();
        assertEquals(Boolean.FALSE, state.visible.getValue());
        assertEquals("delete", state.activeDialog.getValue());
        new DialogDismisser(state, 1).invoke();
        assertEquals(null, state.activeDialog.getValue());
    }
}
