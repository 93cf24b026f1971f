package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

/** Stand-in for Media3's Player.Commands: the player commands that are available. */
public final class CommandSet {
    private final Set<Integer> commands;

    public CommandSet(Set<Integer> commands) {
        this.commands = Collections.unmodifiableSet(new TreeSet<>(commands));
    }

    /** The commands from first to last, inclusive. */
    public static CommandSet range(int first, int last) {
        Set<Integer> commands = new TreeSet<>();
        for (int command = first; command <= last; command++) {
            commands.add(command);
        }
        return new CommandSet(commands);
    }
}
