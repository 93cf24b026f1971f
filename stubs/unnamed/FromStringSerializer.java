package unnamed;

/** Stand-in for Retrofit's kotlinx.serialization converter's Serializer.FromString, which Retrofit keeps internal: the Json that it reads and writes. */
public final class FromStringSerializer {
    public final JsonConfig config;

    public FromStringSerializer(JsonConfig config) {
        this.config = config;
    }
}
