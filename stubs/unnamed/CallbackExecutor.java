package unnamed;

import java.util.concurrent.Executor;

/** Stand-in name: the executor that font callbacks run on. */
public interface CallbackExecutor extends Executor {
}
