package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stand-in for okio's FileHandle source: a shared file's reader at a position. Closing it lets
 * go of its reference, and the last one to go closes a file whose handle was closed.
 */
public final class FileCursor implements Closeable {
    public final SharedFile handle;
    public long position;
    private boolean closed;

    public FileCursor(SharedFile handle, long position) {
        this.handle = handle;
        this.position = position;
    }

    @Override
    public void close() throws IOException {
        if (closed) {
            return;
        }
        closed = true;
        boolean last;
        handle.lock.lock();
        try {
            handle.refCount--;
            last = handle.refCount == 0 && handle.closed;
        } finally {
            handle.lock.unlock();
        }
        if (last) {
            synchronized (handle) {
                handle.file.close();
            }
        }
    }
}
