package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import org.junit.Test;

/** The session's custom commands travel as JSON, and a command without its field is refused. */
public class PlayerCommandTest {
    @Test
    public void skipSilenceTravelsAsJsonAndNeedsItsField() {
        KSerializer serializer = SetSkipSilenceCommand.Companion.serializer();
        String json = Json.Default.encodeToString(serializer, new SetSkipSilenceCommand(true));
        assertEquals("{\"skipSilence\":true}", json);
        assertEquals(new SetSkipSilenceCommand(true), Json.Default.decodeFromString(serializer, json));
        assertThrows(MissingFieldException.class, () -> Json.Default.decodeFromString(serializer, "{}"));
    }

    @Test
    public void gainTravelsAsJsonThroughItsClassSerializer() {
        String json = Json.Default.encodeToString(SetGainSerializer.INSTANCE, new SetGainCommand(3.5f));
        assertEquals("{\"gain\":3.5}", json);
        assertEquals(new SetGainCommand(3.5f), Json.Default.decodeFromString(SetGainSerializer.INSTANCE, json));
        assertThrows(MissingFieldException.class, () -> Json.Default.decodeFromString(SetGainSerializer.INSTANCE, "{}"));
    }
}
