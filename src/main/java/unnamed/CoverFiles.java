package unnamed;

import com.google.common.io.ByteStreams;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import okhttp3.Response;

/** The books' cover files: one per book in the covers directory, and the downloaded ones before one is picked. */
public final class CoverFiles {
    public final File directory;

    public CoverFiles(File directory) {
        this.directory = directory;
    }

    /** The application's cover store, in its files directory. */
    public static CoverFiles of(android.content.Context context) {
        return new CoverFiles(new File(context.getFilesDir(), "covers"));
    }

    /** The cover file of a book, which exists once a cover was saved for it. */
    public File coverOf(String bookId) {
        return new File(directory, bookId + ".cover");
    }

    /** A new empty file in the covers directory to write a cover into. */
    public Object createCoverFile(Object continuation) throws IOException {
        return newTempFile();
    }

    public File newTempFile() throws IOException {
        directory.mkdirs();
        return File.createTempFile("cover", ".tmp", directory);
    }

    /** Makes the written file the cover of the target's book. */
    public Object saveCover(File file, CoverTarget target, Object continuation) throws IOException {
        File cover = coverOf(target.bookId);
        if (!file.renameTo(cover)) {
            throw new IOException("Unable to move " + file + " to " + cover);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Makes the written file the cover of the book with that id. */
    public void setCover(File file, BookId id) throws IOException {
        saveCover(file, new CoverTarget(id.getValue(), id.getCoverName()), null);
    }

    /**
     * Writes the response's body into a file of the directory, named by the url's last path
     * segment; null when the request failed or had no body.
     */
    public static File save(Response response, String url, File directory) {
        try (Response closing = response) {
            if (!closing.isSuccessful() || closing.body() == null) {
                DebugLog.debug("Failed to download cover from " + url + ": HTTP " + closing.code(), null);
                return null;
            }
            String name = url.substring(url.lastIndexOf('/') + 1).replaceAll("[^A-Za-z0-9._-]", "_");
            File file = new File(directory, name.isEmpty() ? "cover" : name);
            try (InputStream input = closing.body().byteStream(); OutputStream output = new FileOutputStream(file)) {
                ByteStreams.copy(input, output);
            }
            return file;
        } catch (IOException failed) {
            DebugLog.debug("Failed to save the cover from " + url, failed);
            return null;
        }
    }
}
