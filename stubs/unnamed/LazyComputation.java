package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import kotlin.jvm.functions.Function0;

/** Stand-in for a lazy value's initializer; kind 1 gives an OffsetTracker's items in offset order. */
public final class LazyComputation implements Function0 {
    public final int kind;
    public final Object owner;

    public LazyComputation(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        OffsetTracker tracker = (OffsetTracker) owner;
        ArrayList<ItemOffset> items = new ArrayList<>();
        for (int i = 0; i < tracker.offsetMap.values.length; i++) {
            if (tracker.offsetMap.values[i] instanceof ItemOffset) {
                items.add((ItemOffset) tracker.offsetMap.values[i]);
            }
        }
        items.sort(Comparator.comparingInt(item -> item.offset));
        return items;
    }
}
