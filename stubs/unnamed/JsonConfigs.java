package unnamed;

import kotlin.Unit;
import kotlinx.serialization.json.JsonKt;

/** Stand-in for kotlinx.serialization's Json { } builder: the format that the configuration makes. */
public final class JsonConfigs {
    private JsonConfigs() {
    }

    public static JsonConfig build(FetchStep configure) {
        return new JsonConfig(JsonKt.Json(kotlinx.serialization.json.Json.Default, builder -> {
            configure.invoke(builder);
            return Unit.INSTANCE;
        }));
    }
}
