package unnamed;

import java.util.List;
import java.util.Set;

/** Stand-in for a positions scope: its nested entries and the active ones. */
public interface PositionsScope {
    List nestedEntries();

    Set activeEntries();

    /** The calculator for a positions scope: the parent's own, if it gives one. */
    static BoundsCalculator calculatorFor(PositionsScope scope, PositionProvider parent) {
        return parent != null ? parent.calculator() : null;
    }
}
