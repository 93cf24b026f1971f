package unnamed;

import java.lang.annotation.Annotation;

/** Stand-in name: kotlinx.serialization's object and enum serializers as SwitchSupplier names them (see NamedTypeSerializer). */
public final class NamedSerializer extends NamedTypeSerializer {
    public NamedSerializer(String serialName, Object instance, Annotation[] classAnnotations) {
        super(serialName, instance, classAnnotations);
    }

    public NamedSerializer(String serialName, Enum[] values) {
        super(serialName, values);
    }
}
