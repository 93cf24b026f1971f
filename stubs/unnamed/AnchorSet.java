package unnamed;

import java.util.Map;

/** Stand-in for Compose foundation's DraggableAnchors: the position of each anchor value. */
public final class AnchorSet {
    public final Map<Object, Float> positions;

    public AnchorSet(Map<Object, Float> positions) {
        this.positions = positions;
    }

    public boolean hasAnchorFor(Object value) {
        return positions.containsKey(value);
    }

    public float positionOf(Object value) {
        Float position = positions.get(value);
        return position == null ? Float.NaN : position;
    }
}
