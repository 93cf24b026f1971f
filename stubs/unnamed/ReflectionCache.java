package unnamed;

import java.lang.reflect.Method;

/** Stand-in for Compose UI's cached reflective lookups: the hidden View and SystemProperties methods. */
public final class ReflectionCache {
    public static Method getAccessibilityViewIdMethod;
    public static Class<?> systemPropertiesClass;
    public static Method getBooleanMethod;

    private ReflectionCache() {
    }
}
