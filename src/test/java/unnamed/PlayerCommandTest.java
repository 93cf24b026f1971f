/*
 * Checks the JSON form of two serializable types through kotlinx.serialization's default Json
 * instance; each test takes the type's generated serializer from its companion and encodes or
 * decodes with it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import org.junit.Test;

/** What travels as JSON: the book route; a missing field of it or of a session's custom command is refused. */
public class PlayerCommandTest {
    @Test
    public void skipSilenceNeedsItsField() {
        KSerializer serializer = SetSkipSilenceCommand.Companion.serializer();
        // An empty object lacks the required field, so decoding throws MissingFieldException
        // rather than filling in a default.
        assertThrows(MissingFieldException.class, () -> Json.Default.decodeFromString(serializer, "{}"));
    }

    @Test
    public void theBookRouteKeepsItsIdThroughJson() {
        KSerializer serializer = Book.Companion.serializer();
        String json = Json.Default.encodeToString(serializer, new Book(new ImageKey("book-1")));
        // The wrapped key is written as a plain string under bookId, not as a nested object.
        assertEquals("{\"bookId\":\"book-1\"}", json);
        // Decoding that text gives back an equal route, so the round trip loses nothing.
        assertEquals(new Book(new ImageKey("book-1")), Json.Default.decodeFromString(serializer, json));
        assertThrows(MissingFieldException.class, () -> Json.Default.decodeFromString(serializer, "{}"));
    }
}
