package unnamed;

/** Stand-in for a Media3 session task that runs a command for a controller and gives a future result. */
public interface SessionCommand {
    Object execute(SessionHost host, ControllerInfo client, int index);
}
