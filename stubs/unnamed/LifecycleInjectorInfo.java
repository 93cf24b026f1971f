package unnamed;

/** Stand-in for the version of androidx lifecycle's activity hook. */
public final class LifecycleInjectorInfo {
    public static final int VERSION = 1;

    private LifecycleInjectorInfo() {
    }
}
