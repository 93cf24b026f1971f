package unnamed;

/** Stand-in for Retrofit's kotlinx.serialization converter's format holder: the Json that it reads and writes. */
public final class pk0 {
    public final JsonConfig config;

    public pk0(JsonConfig config) {
        this.config = config;
    }
}
