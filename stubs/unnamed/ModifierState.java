package unnamed;

/**
 * Stand-in name: Compose foundation's MutableInteractionSource: tryEmit tells it of an
 * interaction (a press, its release), and its events flow hands them to collectors.
 */
public class ModifierState {
    public final EventFlow events = new EventFlow();

    public boolean tryEmit(Object interaction) {
        return events.tryEmit(interaction);
    }
}
