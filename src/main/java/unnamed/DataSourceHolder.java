/*
 * A decoder that also exposes a Json instance and a JsonElement, both supplied by implementers.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

public interface DataSourceHolder extends Decoder, CompositeDecoder {

    Json getPrimaryStore();

    JsonElement getSecondaryStore();
}
