package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import org.junit.Test;

/** What travels as JSON: the session's custom commands and the book route; a missing field is refused. */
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
    public void gainTravelsAsJsonThroughItsCompanionsSerializer() {
        String json = Json.Default.encodeToString(SetGainCommand.Companion.serializer(), new SetGainCommand(3.5f));
        assertEquals("{\"gain\":3.5}", json);
        assertEquals(new SetGainCommand(3.5f), Json.Default.decodeFromString(SetGainCommand.Companion.serializer(), json));
        assertThrows(MissingFieldException.class, () -> Json.Default.decodeFromString(SetGainCommand.Companion.serializer(), "{}"));
    }

    @Test
    public void theBookRouteKeepsItsIdThroughJson() {
        KSerializer serializer = Book.Companion.serializer();
        String json = Json.Default.encodeToString(serializer, new Book(new ImageKey("book-1")));
        assertEquals("{\"bookId\":\"book-1\"}", json);
        assertEquals(new Book(new ImageKey("book-1")), Json.Default.decodeFromString(serializer, json));
        assertThrows(MissingFieldException.class, () -> Json.Default.decodeFromString(serializer, "{}"));
    }

    @Test
    public void sessionCallbacksAnswerNotSupportedByDefault() throws Exception {
        TransitionHandle answer = new StageCallbacks() {
        }.createTransition(null);
        assertEquals(-6, ((CommandResult) answer.get()).resultCode);
    }
}
