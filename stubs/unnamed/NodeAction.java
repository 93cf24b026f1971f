package unnamed;

/** Stand-in for a block that runs on a reused layout node. */
public interface NodeAction extends AttachAction {
}
