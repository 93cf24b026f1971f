package unnamed;

import retrofit2.Converter;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

/** Stand-in for Retrofit's kotlinx.serialization converter factory: Retrofit's own, for the content type and format. */
public final class SerializationConverterFactory {
    public final Converter.Factory factory;

    public SerializationConverterFactory(ContentType contentType, FromStringSerializer format) {
        this.factory = KotlinSerializationConverterFactory.create(format.config.json, contentType.mediaType);
    }
}
