package unnamed;

import java.util.concurrent.Executor;

/**
 * Stand-in for Retrofit's DefaultCallAdapterFactory, which Retrofit keeps to itself: the executor
 * that call results are handed to.
 */
public final class ExecutorAdapterFactory {
    public final Executor callbackExecutor;

    public ExecutorAdapterFactory(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }
}
