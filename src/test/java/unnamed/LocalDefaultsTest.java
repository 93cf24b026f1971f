package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import org.junit.Test;

/** The serializers that LocalDefaults makes: the library's layout setting and the browser's object media tags. */
public class LocalDefaultsTest {
    @Test
    public void theLayoutSettingTravelsByName() {
        KSerializer serializer = (KSerializer) new LocalDefaults(1).get();
        assertEquals("voice.core.data.GridMode", serializer.getDescriptor().getSerialName());
        String json = Json.Default.encodeToString(serializer, LayoutMode.Grid);
        assertEquals("\"Grid\"", json);
        assertSame(LayoutMode.Grid, Json.Default.decodeFromString(serializer, json));
    }

    @Test
    public void theRootAndRecentTagsKeepTheirInstance() {
        KSerializer recent = (KSerializer) new LocalDefaults(27).get();
        KSerializer root = (KSerializer) new LocalDefaults(28).get();
        assertEquals("recent", recent.getDescriptor().getSerialName());
        assertEquals("root", root.getDescriptor().getSerialName());
        assertSame(MediaTag.Recent.INSTANCE, Json.Default.decodeFromString(recent, Json.Default.encodeToString(recent, MediaTag.Recent.INSTANCE)));
        assertSame(MediaTag.Root.INSTANCE, Json.Default.decodeFromString(root, Json.Default.encodeToString(root, MediaTag.Root.INSTANCE)));
    }
}
