package unnamed;

import java.util.concurrent.ThreadFactory;

/** Stand-in for androidx core's named thread factory: threads of that name and priority. */
public final class NamedThreadFactory implements ThreadFactory {
    private final String name;
    private final int priority;

    public NamedThreadFactory(String name, int priority) {
        this.name = name;
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(() -> {
            android.os.Process.setThreadPriority(priority);
            runnable.run();
        }, name);
        thread.setDaemon(true);
        return thread;
    }
}
