package unnamed;

import android.graphics.Bitmap;
import java.io.File;
import java.io.IOException;
import kotlin.Unit;

/** Saves a bitmap as a book's cover: written as WebP into the cover store, then made the book's cover file. */
public final class ImageSaver {
    private final CoverFiles covers;

    public ImageSaver(CoverFiles covers) {
        this.covers = covers;
    }

    public void save(CoverTarget target, Bitmap bitmap) throws IOException {
        covers.directory.mkdirs();
        File file = File.createTempFile("cover", ".webp", covers.directory);
        new BackgroundTask(bitmap, file, null, 1).invokeSuspend(Unit.INSTANCE);
        covers.saveCover(file, target, null);
    }
}
