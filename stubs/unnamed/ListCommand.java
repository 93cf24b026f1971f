package unnamed;

import java.util.List;

/** Stand-in for a Media3 session command that hands a controller's item list to the player. */
public interface ListCommand {
    void invokeWithList(PlayerControls player, ControllerInfo controller, List items);
}
