package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's Updater over the node being emitted: set and update apply a setter with
 * a value, init, run and runAttach run a block. Every pass runs the whole content, so each pass
 * applies them again.
 */
public class NodeUpdater {
    public static void set(Object setter, Object composer, Object value) {
        ((Function2) setter).invoke(((ComposerHandle) composer).currentNode(), value);
    }

    public static void update(Object setter, Object composer, Object value) {
        set(setter, composer, value);
    }

    public static void init(Object block, Object composer) {
        ((Function1) block).invoke(((ComposerHandle) composer).currentNode());
    }

    public static void run(Object block, Object composer) {
        init(block, composer);
    }

    public static void runAttach(Object block, Object composer) {
        init(block, composer);
    }
}
