package unnamed;

import kotlin.jvm.internal.Reflection;

/** Stand-in for kotlin's class references (KClass): the class, its Kotlin-qualified name and its instances. */
public final class ClassRefUtil implements ClassRef {
    public final Class<?> type;

    private ClassRefUtil(Class<?> type) {
        this.type = type;
    }

    public static ClassRefUtil of(Class<?> type) {
        return new ClassRefUtil(type);
    }

    public static ClassRefUtil classOf(Class<?> type) {
        return new ClassRefUtil(type);
    }

    @Override
    public boolean isInstance(Object value) {
        return type.isInstance(value);
    }

    /** kotlin's class reference of a class, as maps keyed by class (the navigation's entries) hold it. */
    public static Object keyOf(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    @Override
    public String qualifiedName() {
        return Reflection.getOrCreateKotlinClass(type).getQualifiedName();
    }
}
