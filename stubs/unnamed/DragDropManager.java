package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for Compose UI's drag-and-drop manager: the nodes registered for drops. */
public class DragDropManager {
    public final Set<Leaf> nodes = new LinkedHashSet<>();
}
