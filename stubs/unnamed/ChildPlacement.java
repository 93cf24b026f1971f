package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for a layout's placement lambda; kind 6 places its one child at the top start. */
public final class ChildPlacement implements Function1 {
    public final PlacedChild child;
    public final int kind;

    public ChildPlacement(PlacedChild child, int kind) {
        this.child = child;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        child.place(0, 0);
        return Unit.INSTANCE;
    }
}
