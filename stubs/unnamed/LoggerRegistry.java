package unnamed;

/** Stand-in for SLF4J's LoggerFactory. */
public final class LoggerRegistry {
    private LoggerRegistry() {
    }

    public static ClassLogger forClass(Class type) {
        // Uses the simple name; SLF4J's getLogger(Class) uses the full name.
        return new ClassLogger(type.getSimpleName());
    }
}
