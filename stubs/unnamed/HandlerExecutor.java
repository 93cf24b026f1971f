package unnamed;

import android.os.Handler;
import java.util.concurrent.Executor;

/** Stand-in for Media3's handler executor: commands run on the handler's thread. */
public final class HandlerExecutor implements Executor {
    private final Handler handler;
    public final int kind;

    public HandlerExecutor(Handler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
