package unnamed;

import kotlin.jvm.internal.Reflection;

/** Stand-in for kotlin's class references (KClass): the Kotlin-qualified name of a class. */
public final class ClassRefUtil {
    private final Class<?> type;

    private ClassRefUtil(Class<?> type) {
        this.type = type;
    }

    public static ClassRefUtil of(Class<?> type) {
        return new ClassRefUtil(type);
    }

    public String qualifiedName() {
        return Reflection.getOrCreateKotlinClass(type).getQualifiedName();
    }
}
