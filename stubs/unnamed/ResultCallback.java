package unnamed;

/** Stand-in for a callback of a future's result, of a kind. */
public class ResultCallback {
    public final Object future;
    public final int kind;

    public ResultCallback(Object future, int kind) {
        this.future = future;
        this.kind = kind;
    }
}
