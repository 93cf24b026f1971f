package unnamed;

/** Stand-in for Retrofit's Android platform: the main thread's executor (MainThreadExecutor) and the platform's factories (ComposeHelper). */
public final class PlatformDefaults {
    public static final CallbackExecutor executor = new MainThreadExecutor()::execute;
    public static final ComposeHelper helper = new ComposeHelper(0);

    private PlatformDefaults() {
    }
}
