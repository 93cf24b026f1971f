package unnamed;

/** Stand-in name: androidx lifecycle's default view-model creation: the class's no-argument constructor. */
public final class sy0 {
    private sy0() {
    }

    public static p75 w(Class modelClass) {
        try {
            return (p75) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException failed) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, failed);
        }
    }
}
