package unnamed;

/** Stand-in for a Media3 controller's task (kind 18: the controller lets its player go). */
public final class DispatchTask implements Runnable {
    public final int kind;
    private final ControllerImpl controller;

    public DispatchTask(int kind, ControllerImpl controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.connected = false;
        controller.delegate.release();
    }
}
