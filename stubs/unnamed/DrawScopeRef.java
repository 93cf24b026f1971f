package unnamed;

/** Stand-in for Compose UI's DrawScope: its draw context. */
public class DrawScopeRef {
    private final DrawContextRef context = new DrawContextRef();

    public DrawContextRef context() {
        return context;
    }
}
