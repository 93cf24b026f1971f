package unnamed;

/** Stand-in for Media3's MediaController as its tasks see it: its implementation and its listeners. */
public class ControllerHost {
    public final ControllerImpl controller;
    public final ListenerQueue listeners = new ListenerQueue();

    public ControllerHost(ControllerImpl controller) {
        this.controller = controller;
    }

    public boolean isConnected() {
        return controller != null && controller.connected;
    }
}
