package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for Room's exclusive lock of a database path: a lock per path for this process's
 * threads and, when asked, a file lock for other processes.
 */
public final class DbFileLock {
    private static final Map<String, ReentrantLock> THREAD_LOCKS = new HashMap<>();
    public final ReentrantLock threadLock;
    public final FileLockHolder fileHolder;

    public DbFileLock(String path, boolean processLock) {
        synchronized (THREAD_LOCKS) {
            threadLock = THREAD_LOCKS.computeIfAbsent(path, key -> new ReentrantLock());
        }
        fileHolder = processLock ? new FileLockHolder(path + ".lck") : null;
    }
}
