package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Stand-in for emoji2's EmojiCompat: the load state and the callbacks waiting for it. No emoji
 * font ships here, so loading has failed and nothing waits.
 */
public final class EmojiRegistry {
    public static final int LOAD_STATE_SUCCEEDED = 1;
    public static final int LOAD_STATE_FAILED = 2;
    private static final EmojiRegistry INSTANCE = new EmojiRegistry();
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final List<Object> callbacks = new ArrayList<>();

    private EmojiRegistry() {
    }

    public static EmojiRegistry get() {
        return INSTANCE;
    }

    public int loadState() {
        return LOAD_STATE_FAILED;
    }
}
