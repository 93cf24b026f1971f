package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/** Stand-in for jEBML's DataSource over a file: bytes read in order, with skips. */
public final class EbmlSource implements Closeable {
    private final RandomAccessFile file;

    public EbmlSource(File file) throws IOException {
        this.file = new RandomAccessFile(file, "r");
    }

    public int readByte() {
        try {
            int value = file.read();
            if (value < 0) {
                throw new EbmlParseException("Unexpected end of the data");
            }
            return value;
        } catch (IOException failed) {
            throw new EbmlParseException(failed.getMessage());
        }
    }

    public void readFully(byte[] bytes) {
        try {
            file.readFully(bytes);
        } catch (IOException failed) {
            throw new EbmlParseException("Unexpected end of the data");
        }
    }

    public void skip(long count) {
        try {
            file.seek(file.getFilePointer() + count);
        } catch (IOException failed) {
            throw new EbmlParseException(failed.getMessage());
        }
    }

    @Override
    public void close() throws IOException {
        file.close();
    }
}
