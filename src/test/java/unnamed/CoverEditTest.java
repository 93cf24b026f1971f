package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Editing a cover: the picked image is loaded, cropped to the chosen area and saved as the book's cover. */
@RunWith(RobolectricTestRunner.class)
public class CoverEditTest {
    @Test
    public void thePickedImageIsCroppedAndSavedAsTheCover() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File picked = new File(context.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AtomicBoolean finished = new AtomicBoolean();
        Function0<Object> finish = () -> {
            finished.set(true);
            return Unit.INSTANCE;
        };
        // Shown at 200 by 100: the area's right half, top to bottom, is the bitmap's 200 by 200.
        MutableValueState area = new MutableValueState(new CropArea(100f, 0f, 200f, 100f));
        ImageLoadCoroutine edit = new ImageLoadCoroutine(context, Uri.fromFile(picked), new CoverTarget(null, "book-1"), finish, area,
                new FloatState(null, 200f), new FloatState(null, 100f), 0);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> edit.invoke(null, continuation));
        assertTrue(finished.get());
        File cover = new File(new File(context.getFilesDir(), "covers"), "book-1.cover");
        assertTrue(cover.exists());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(cover.getPath(), bounds);
        assertEquals(200, bounds.outWidth);
        assertEquals(200, bounds.outHeight);
    }
}
