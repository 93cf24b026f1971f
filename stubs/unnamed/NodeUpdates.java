package unnamed;

/** Stand-in name: Compose's Updater, as some files name it (see NodeUpdater); apply runs a block. */
public final class NodeUpdates extends NodeUpdater {
    private NodeUpdates() {
    }

    public static void apply(Object block, Object composer) {
        init(block, composer);
    }
}
