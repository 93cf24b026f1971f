package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Stand-in for a disk cache's file system: whether an entry's file exists, and a write that creates it. */
public final class CacheStore {
    public boolean contains(CacheEntry entry) {
        return new File(entry.bytes.utf8()).exists();
    }

    public Closeable keyOf(CacheEntry entry) {
        try {
            File file = new File(entry.bytes.utf8());
            file.getParentFile().mkdirs();
            return new FileOutputStream(file);
        } catch (IOException failed) {
            throw new IllegalStateException(failed);
        }
    }
}
