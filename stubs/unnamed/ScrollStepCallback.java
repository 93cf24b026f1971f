package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Stand-in for the step callback of a smooth scroll (kind 4): a step done sets the running flag again. */
public final class ScrollStepCallback implements Function0 {
    public final ScrollController controller;
    public final ft3 options;
    public final ct3 target;
    public final ScrollHost host;
    public final bt3 flag;
    public final int kind;

    public ScrollStepCallback(ScrollController controller, ft3 options, ct3 target, ScrollHost host, bt3 flag, int kind) {
        this.controller = controller;
        this.options = options;
        this.target = target;
        this.host = host;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        flag.i = true;
        return Unit.INSTANCE;
    }
}
