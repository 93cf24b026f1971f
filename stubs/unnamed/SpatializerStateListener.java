package unnamed;

import android.os.Handler;
import java.util.concurrent.Executor;

/** Stand-in for the executor that Media3's spatializer wrapper runs its listener on: the handler's thread. */
public final class SpatializerStateListener implements Executor {
    private final Handler handler;
    public final int kind;

    public SpatializerStateListener(Handler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
