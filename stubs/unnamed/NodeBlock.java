package unnamed;

import kotlin.Unit;

/** Stand-in for Compose UI's node blocks (attach, init, reuse, reset): the stand-in's nodes need none. */
public final class NodeBlock implements NodeAction {
    public final String name;

    public NodeBlock(String name) {
        this.name = name;
    }

    @Override
    public Object invoke(Object node) {
        return Unit.INSTANCE;
    }
}
