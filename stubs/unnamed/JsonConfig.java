package unnamed;

import kotlinx.serialization.json.Json;

/** Stand-in for kotlinx.serialization's Json as a configured format. */
public class JsonConfig {
    public final Json json;

    public JsonConfig(Json json) {
        this.json = json;
    }
}
