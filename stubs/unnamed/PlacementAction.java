package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for a layout's placement lambda; kind 2 places a padded child at its start and top padding. */
public final class PlacementAction implements Function1 {
    public final int kind;
    public final Object owner;
    public final PlacedChild child;

    public PlacementAction(int kind, Object owner, PlacedChild child) {
        this.kind = kind;
        this.owner = owner;
        this.child = child;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind == 2 && owner instanceof PaddingLayoutModifier) {
            PaddingLayoutModifier padding = (PaddingLayoutModifier) owner;
            child.place(Math.round(padding.start), Math.round(padding.top));
        } else {
            child.place(0, 0);
        }
        return Unit.INSTANCE;
    }
}
