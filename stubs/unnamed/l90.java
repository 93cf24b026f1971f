package unnamed;

import kotlin.jvm.internal.Reflection;

/** Stand-in name: kotlin's KClass, over the Java class: c is its simple name, kotlin's own. */
public final class l90 {
    public final Class<?> javaClass;

    public l90(Class<?> javaClass) {
        this.javaClass = javaClass;
    }

    public String c() {
        return Reflection.getOrCreateKotlinClass(javaClass).getSimpleName();
    }
}
