package unnamed;

import android.graphics.Bitmap;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Saves a bitmap as a book's cover: as WebP in the book's cover file. */
public final class ImageSaver {
    private final CoverFiles covers;

    public ImageSaver(CoverFiles covers) {
        this.covers = covers;
    }

    public void save(CoverTarget target, Bitmap bitmap) throws IOException {
        covers.directory.mkdirs();
        try (OutputStream out = new FileOutputStream(covers.coverOf(target.bookId))) {
            if (!bitmap.compress(Bitmap.CompressFormat.WEBP_LOSSY, 90, out)) {
                throw new IOException("Unable to encode the cover of " + target.bookId);
            }
        }
    }
}
