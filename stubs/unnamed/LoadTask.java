package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import java.io.ByteArrayOutputStream;
import java.util.concurrent.Callable;

/**
 * Stand-in for Media3's DataSourceBitmapLoader tasks: kind 0 decodes bytes, kind 1 reads a uri
 * through the loader's data sources first. A limit above 0 samples large images down so that no
 * side passes it.
 */
public final class LoadTask implements Callable<Bitmap> {
    private final UriLoader loader;
    private final Object source;
    private final int kind;

    public LoadTask(UriLoader loader, Object source, int kind) {
        this.loader = loader;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Bitmap call() {
        byte[] data = kind == 0 ? (byte[]) source : read((Uri) source);
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (loader.limit > 0) {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            int largest = Math.max(options.outWidth, options.outHeight);
            int sample = 1;
            while (largest / sample > loader.limit) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        if (bitmap == null) {
            throw new IllegalArgumentException("Could not decode image data");
        }
        return bitmap;
    }

    private byte[] read(Uri uri) {
        ByteSource input = loader.contextHolder.createSource();
        try {
            input.open(new SourceSpec(uri));
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int count = input.read(buffer, 0, buffer.length); count > 0; count = input.read(buffer, 0, buffer.length)) {
                output.write(buffer, 0, count);
            }
            return output.toByteArray();
        } finally {
            input.close();
        }
    }
}
