package unnamed;

/** Stand-in for a Media3 controller task run against its host. */
public interface ControllerTask {
    void execute(ControllerHost host);
}
