package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose UI's ComposeUiNode setters: each sets one property of a layout node. The
 * measure policy and the modifier show on the node's view; the locals, key hash and scope are
 * kept on it.
 */
public final class NodeSetter implements Function2 {
    public static final int MEASURE_POLICY = 0;
    public static final int MODIFIER = 1;
    public static final int LOCALS = 2;
    public static final int KEY_HASH = 3;
    public static final int SCOPE = 4;
    public final int kind;

    public NodeSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node, Object value) {
        ViewNode viewNode = (ViewNode) node;
        switch (kind) {
            case MEASURE_POLICY:
                viewNode.setMeasurePolicy(value);
                break;
            case MODIFIER:
                viewNode.setModifier(value);
                break;
            case LOCALS:
                viewNode.locals = value;
                break;
            case KEY_HASH:
                viewNode.keyHash = value;
                break;
            default:
                viewNode.scope = value;
                break;
        }
        return Unit.INSTANCE;
    }
}
