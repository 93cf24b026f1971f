package unnamed;

/** Stand-in for a DisposableEffect's result: its scope and back callback. */
public final class ScopedHolder {
    public final CompositionScope scope;
    public final BackPressCallback callback;

    public ScopedHolder(CompositionScope scope, BackPressCallback callback) {
        this.scope = scope;
        this.callback = callback;
    }
}
