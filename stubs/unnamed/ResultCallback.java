package unnamed;

/** Stand-in for Guava's FutureCallback of a kind; kind 1 hands the result on to its own future. */
public class ResultCallback {
    public final Object future;
    public final int kind;

    public ResultCallback(Object future, int kind) {
        this.future = future;
        this.kind = kind;
    }

    public void onSuccess(Object value) {
        if (kind == 1) {
            ((ResultFuture) future).set(value);
        }
    }

    public void onFailure(Throwable failure) {
        if (kind == 1) {
            ((ResultFuture) future).setException(failure);
        }
    }
}
