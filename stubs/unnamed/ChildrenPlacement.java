package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for a layout's placement lambda; kind 3 places every child at the top start. */
public final class ChildrenPlacement implements Function1 {
    public final int kind;
    public final List children;

    public ChildrenPlacement(int kind, List children) {
        this.kind = kind;
        this.children = children;
    }

    @Override
    public Object invoke(Object scope) {
        for (Object child : children) {
            ((PlacedChild) child).place(0, 0);
        }
        return Unit.INSTANCE;
    }
}
