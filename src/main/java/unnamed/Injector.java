package unnamed;

/** Where the parts that are not injected find the program's object graph: the App sets it when it starts. */
public final class Injector {
    private static AppComponent component;

    private Injector() {
    }

    public static void set(AppComponent graph) {
        component = graph;
    }

    public static AppComponent component() {
        if (component == null) {
            throw new IllegalStateException("The application has not started");
        }
        return component;
    }
}
