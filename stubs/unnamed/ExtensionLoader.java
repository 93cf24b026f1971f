package unnamed;

import java.lang.reflect.Constructor;

/** Stand-in for Media3's extension loader: the constructor of an optional extractor class, found by name. */
public final class ExtensionLoader {
    private final String className;

    public ExtensionLoader(String className) {
        this.className = className;
    }

    public Constructor<?> loadConstructor() throws ClassNotFoundException, NoSuchMethodException {
        return Class.forName(className).asSubclass(ContainerExtractor.class).getConstructor();
    }
}
