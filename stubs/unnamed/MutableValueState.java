package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

/**
 * Stand-in for Compose's snapshot MutableState: reading it during a composition's pass makes that
 * composition watch it; setting another value schedules a pass of each watcher.
 */
public class MutableValueState implements ImageUrlRef, MutableValue, ObservableValue<Object> {
    private volatile Object value;
    private final Map<Composition, Boolean> readers = Collections.synchronizedMap(new WeakHashMap<>());

    public MutableValueState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        Composition reading = Composition.current;
        if (reading != null) {
            readers.put(reading, Boolean.TRUE);
        }
        return value;
    }

    @Override
    public void setValue(Object newValue) {
        if (Objects.equals(value, newValue)) {
            return;
        }
        value = newValue;
        Composition[] watching;
        synchronized (readers) {
            watching = readers.keySet().toArray(new Composition[0]);
        }
        for (Composition composition : watching) {
            composition.invalidate();
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
