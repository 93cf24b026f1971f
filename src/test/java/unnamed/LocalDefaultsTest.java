package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import org.junit.Test;

/** The serializers that LocalDefaults makes: the library's layout setting. */
public class LocalDefaultsTest {
    @Test
    public void theLayoutSettingTravelsByName() {
        KSerializer serializer = (KSerializer) new LocalDefaults(1).get();
        assertEquals("voice.core.data.GridMode", serializer.getDescriptor().getSerialName());
        String json = Json.Default.encodeToString(serializer, LayoutMode.Grid);
        assertEquals("\"Grid\"", json);
        assertSame(LayoutMode.Grid, Json.Default.decodeFromString(serializer, json));
    }
}
