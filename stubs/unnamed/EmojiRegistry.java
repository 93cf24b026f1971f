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
    /** The loaded processor, which a registry that failed to load never gets. */
    public final Internal internal = new Internal();

    private EmojiRegistry() {
    }

    public static EmojiRegistry get() {
        return INSTANCE;
    }

    public int loadState() {
        return LOAD_STATE_FAILED;
    }

    public static boolean isConfigured() {
        return true;
    }

    public int getLoadState() {
        return loadState();
    }

    /** Where the emoji that covers the offset starts; -1 without one, as nothing was loaded. */
    public Integer getEmojiStart(CharSequence text, int offset) {
        return -1;
    }

    /** emoji2's CompatInternal: the emoji processor once loading succeeded. */
    public static final class Internal {
        public PlaybackManager processor;
    }
}
