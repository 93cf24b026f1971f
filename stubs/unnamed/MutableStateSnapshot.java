package unnamed;

/** Stand-in for Compose's MutableSnapshot. */
public class MutableStateSnapshot extends StateSnapshot {
    public MutableStateSnapshot(StateSnapshot parent) {
        super(parent);
    }
}
