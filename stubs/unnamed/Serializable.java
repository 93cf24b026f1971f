package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in name: kotlinx.serialization's @Serializable marker; the serializers are written out. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Serializable {
}
