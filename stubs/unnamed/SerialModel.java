package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in name: kotlinx.serialization's @Serializable marker, as Book names it (see Serializable). */
@Retention(RetentionPolicy.RUNTIME)
public @interface SerialModel {
}
