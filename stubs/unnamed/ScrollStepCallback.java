package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/** Stand-in for the step callback of a smooth scroll (kind 4): a step done sets the running flag again. */
public final class ScrollStepCallback implements Function0 {
    public final ScrollController controller;
    public final Ref.ObjectRef options;
    public final Ref.FloatRef target;
    public final ScrollHost host;
    public final Ref.BooleanRef flag;
    public final int kind;

    public ScrollStepCallback(ScrollController controller, Ref.ObjectRef options, Ref.FloatRef target, ScrollHost host, Ref.BooleanRef flag, int kind) {
        this.controller = controller;
        this.options = options;
        this.target = target;
        this.host = host;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        flag.element = true;
        return Unit.INSTANCE;
    }
}
