package unnamed;

import java.util.LinkedHashMap;

/** Stand-in for Compose foundation's DraggableAnchorsConfig: a position for each anchor. */
public class AnchorsBuilder {
    public final LinkedHashMap<Object, Float> anchors = new LinkedHashMap<>();

    public void at(Object value, float position) {
        anchors.put(value, position);
    }
}
