package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stand-in for okio's FileHandle source: reads a shared file from a position on. Closing it lets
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

    /** Reads up to length bytes into buffer; -1 at the end of the file. */
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        synchronized (handle) {
            handle.file.seek(position);
            int read = handle.file.read(buffer, offset, length);
            if (read > 0) {
                position += read;
            }
            return read;
        }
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
