package unnamed;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The stored folder set's updates: variant 0 adds a uri, any other removes it, on a copy. */
@RunWith(RobolectricTestRunner.class)
public class UriSetUpdaterTest {
    @Test
    public void addsAndRemovesAUriOnACopy() {
        Uri first = Uri.parse("content://tree/a");
        Uri second = Uri.parse("content://tree/b");
        Set<Uri> stored = new LinkedHashSet<>(Arrays.asList(first));
        Object added = new UriSetUpdater(second, null, 0).invoke(stored, null);
        assertEquals(new LinkedHashSet<>(Arrays.asList(first, second)), added);
        assertEquals(new LinkedHashSet<>(Arrays.asList(second)), new UriSetUpdater(first, null, 1).invoke(added, null));
        assertEquals(new LinkedHashSet<>(Arrays.asList(first)), stored);
    }
}
