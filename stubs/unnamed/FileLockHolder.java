package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

/** Stand-in for Room's process lock: a lock on a file beside the database; second holds its channel while locked. */
public final class FileLockHolder {
    public final String lockPath;
    public Object second;

    public FileLockHolder(String lockPath) {
        this.lockPath = lockPath;
    }

    public void lock() throws IOException {
        File file = new File(lockPath);
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        FileChannel channel = new FileOutputStream(file).getChannel();
        channel.lock();
        second = channel;
    }
}
