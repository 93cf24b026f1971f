package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Stand-in for emoji2's background loading of its emoji font (kind 6). No emoji font ships here,
 * so the loader is told that loading failed, and the loading thread is let go.
 */
public final class IndexedTask implements Runnable {
    private final MediaSupportHelper helper;
    private final LoadCallback loader;
    private final ThreadPoolExecutor executor;
    public final int kind;

    public IndexedTask(MediaSupportHelper helper, LoadCallback loader, ThreadPoolExecutor executor, int kind) {
        this.helper = helper;
        this.loader = loader;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            loader.onFailed(new IllegalStateException("EmojiCompat font provider not available on this device."));
        } finally {
            executor.shutdown();
        }
    }
}
