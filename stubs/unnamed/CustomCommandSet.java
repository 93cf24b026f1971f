package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for Media3's SessionCommands: the custom commands that are available. */
public final class CustomCommandSet {
    public static final CustomCommandSet EMPTY = new CustomCommandSet(Collections.emptySet());
    public final Set<CustomCommand> commands;

    public CustomCommandSet(Set<CustomCommand> commands) {
        this.commands = Collections.unmodifiableSet(new LinkedHashSet<>(commands));
    }
}
