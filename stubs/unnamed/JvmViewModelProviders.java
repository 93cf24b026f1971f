package unnamed;

/**
 * Stand-in for androidx lifecycle's JvmViewModelProviders: the default view-model creation, by the
 * class's no-argument constructor.
 */
public final class JvmViewModelProviders {
    private JvmViewModelProviders() {
    }

    public static ViewModel createViewModel(Class modelClass) {
        try {
            return (ViewModel) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException failed) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, failed);
        }
    }
}
