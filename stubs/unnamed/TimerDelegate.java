package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

/**
 * Stand-in name: androidx DataStore, as the first commit calls it. It holds its value in a flow
 * (values, also its data) and keeps it in a file as JSON through its kotlinx serializer. The file
 * is read when the store is made; when there is none yet, the migrations give the first value, or
 * else the default does. update runs a suspending transform on the value and writes the result.
 */
public class TimerDelegate {
    public final File file;
    public final KSerializer serializer;
    public final MutableStateFlow values;
    public final Mutex mutex = MutexKt.Mutex(false);
    private int version;

    /** A first value for a store that has no file yet, such as one read from old preferences. */
    public interface Migration {
        /** The value to start from, or null to leave it to the next migration or the default. */
        Object migrate();
    }

    public TimerDelegate(File file, KSerializer serializer, Object defaultValue, List<Migration> migrations) {
        this.file = file;
        this.serializer = serializer;
        Object initial = read();
        if (initial == null) {
            for (Migration migration : migrations) {
                initial = migration.migrate();
                if (initial != null) {
                    write(initial);
                    break;
                }
            }
        }
        this.values = StateFlowKt.MutableStateFlow(initial != null ? initial : defaultValue);
    }

    private Object read() {
        if (!file.exists()) {
            return null;
        }
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            return Json.Default.decodeFromString(serializer, text);
        } catch (IOException e) {
            throw new IllegalStateException("Unable to read " + file, e);
        }
    }

    /** Writes the value to the file, through a temporary file so that a failed write leaves the old one. */
    public void write(Object value) {
        try {
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            File scratch = new File(file.getPath() + ".tmp");
            Files.write(scratch.toPath(), Json.Default.encodeToString(serializer, value).getBytes(StandardCharsets.UTF_8));
            if (!scratch.renameTo(file)) {
                throw new IOException("Unable to rename " + scratch);
            }
            version++;
        } catch (IOException e) {
            throw new IllegalStateException("Unable to write " + file, e);
        }
    }

    /** The data, as a flow that compiled code collects with its continuation. */
    public DataFlow getData() {
        return new DataFlow(values);
    }

    /** updateData: runs the suspending transform on the value, stores and writes what it gives. */
    public Object update(Object transform, Object continuation) {
        return DataStoreOps.updateStoreData(this, transform, (kotlin.coroutines.Continuation) continuation);
    }

    /** The value now. */
    public Object fetch(Object continuation) {
        return values.getValue();
    }

    /** How many times the file was written. */
    public CountSource countSource() {
        return () -> version;
    }
}
