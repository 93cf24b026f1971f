package unnamed;

import android.os.Handler;

/** Stand-in for Media3's MediaControllerImplBase: its handler thread, its connected state and the player it drives. */
public class ControllerImpl {
    public final Handler handler;
    public final PlayerControls delegate;
    public boolean connected;

    public ControllerImpl(Handler handler, PlayerControls delegate) {
        this.handler = handler;
        this.delegate = delegate;
    }

    /** Runs the task on the controller's application thread. */
    public void runOnAppThread(Runnable task) {
        if (handler.getLooper() == android.os.Looper.myLooper()) {
            task.run();
        } else {
            handler.post(task);
        }
    }

    public boolean isConnected() {
        return connected;
    }
}
