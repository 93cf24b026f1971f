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

/** The add-book picker: mode 0 asks for a folder, any other mode for a file of any type. */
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
}
