/*
 * Wraps one RandomAccessFile shared by cursors: openAt counts each new FileCursor under the lock,
 * close marks the file closed and closes it at once only if no cursor is counted, and size reads
 * the length; after close, openAt and size throw IllegalStateException.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class SharedFile implements Closeable {
    public final RandomAccessFile file;
    public final ReentrantLock lock = new ReentrantLock();
    public int refCount;
    public boolean closed;

    public SharedFile(RandomAccessFile file) {
        this.file = file;
    }

    public FileCursor openAt(long position) {
        lock.lock();
        try {
            if (closed) {
                throw new IllegalStateException("closed");
            }
            refCount++;
        } finally {
            lock.unlock();
        }
        return new FileCursor(this, position);
    }

    public void close() {
        boolean noRefs;
        lock.lock();
        try {
            // A repeated close returns early, so this method closes the file at most once.
            if (closed) {
                return;
            }
            closed = true;
            // Captured under the lock, so the choice matches the state when closed was set; for
            // example, refCount 2 leaves the file open here.
            noRefs = refCount == 0;
        } finally {
            lock.unlock();
        }
        // The underlying file is only closed here when no cursors are still open.
        if (noRefs) {
            synchronized (this) {
                try {
                    file.close();
                } catch (IOException e) {
                    // Rethrows the IOException unchecked, since close declares no checked
                    // exception.
                    throw sneakyThrow(e);
                }
            }
        }
    }

    public long size() throws IOException {
        lock.lock();
        try {
            if (closed) {
                throw new IllegalStateException("closed");
            }
        } finally {
            lock.unlock();
        }
        // File access uses this object's monitor, separate from lock, which only guards closed and
        // refCount.
        synchronized (this) {
            return file.length();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
