package unnamed;

/** Stand-in for the runner of an animation's frames: whether it is running. */
public class FrameRunner {
    public volatile boolean running;

    public boolean isRunning() {
        return running;
    }
}
