package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import static org.robolectric.Shadows.shadowOf;

/** MediaSupportHelper's jobs: a Matroska file's attached cover, the best cover, and the shake. */
@RunWith(RobolectricTestRunner.class)
public class MediaSupportHelperTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static byte[] element(int id, byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(id >> 8);
        out.write(id & 0xFF);
        // A two-byte size: marker 0x40 and fourteen bits of length.
        out.write(0x40 | data.length >> 8);
        out.write(data.length & 0xFF);
        out.write(data, 0, data.length);
        return out.toByteArray();
    }

    private static byte[] text(String value) {
        return value.getBytes(StandardCharsets.UTF_8);
    }

    @Test
    public void theAttachedImageOfAMatroskaFileIsReadAndScored() throws Exception {
        ByteArrayOutputStream children = new ByteArrayOutputStream();
        children.write(element(0x466E, text("front.jpg")));
        children.write(element(0x4660, text("image/jpeg")));
        children.write(element(0x467E, text("Cover (front)")));
        children.write(element(0x4654, text("skipped")));
        children.write(element(0x465C, new byte[] {1, 2, 3}));
        File file = folder.newFile("book.mka");
        Files.write(file.toPath(), element(0x61A7, children.toByteArray()));
        try (EbmlSource source = new EbmlSource(file)) {
            Format2Reader reader = new Format2Reader(source);
            ArtworkCandidate cover = MediaSupportHelper.readPicture(source, reader, reader.readNextElement());
            assertEquals("front.jpg", cover.fileName);
            assertEquals("Cover (front)", cover.description);
            assertArrayEquals(new byte[] {1, 2, 3}, cover.data);
            assertEquals(10, cover.score);
            ArtworkCandidate plain = new ArtworkCandidate(null, "image/png", null, new byte[0], 1);
            ArtworkCandidate folderPicture = new ArtworkCandidate("Folder.png", "image/png", null, new byte[0], 8);
            assertEquals(cover, MediaSupportHelper.pickBestCover(new ArrayList<>(Arrays.asList(plain, folderPicture, cover))));
            // The lower ranks: an album picture 8, artwork or a thumbnail 6, any other named picture 2, an unnamed one 1.
            assertEquals(Arrays.asList(8, 6, 6, 2, 1), Arrays.asList(MediaSupportHelper.scoreArtwork("Album.png", null),
                    MediaSupportHelper.scoreArtwork(null, "Artwork"), MediaSupportHelper.scoreArtwork("thumb.jpg", null),
                    MediaSupportHelper.scoreArtwork("back.jpg", null), MediaSupportHelper.scoreArtwork(null, null)));
        }
    }

    @Test
    public void aShakeOnTheAccelerometerEndsTheWait() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SensorManager sensors = context.getSystemService(SensorManager.class);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        MediaSupportHelper helper = new MediaSupportHelper(context, 0);
        Deferred<?> waiting = BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), Dispatchers.getUnconfined(),
                CoroutineStart.DEFAULT, (scope, continuation) -> helper.awaitLightSensor(continuation));
        // Resting readings (gravity alone) are no shake.
        for (int reading = 0; reading < 10; reading++) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                    .setValues(new float[] {0f, 0f, 9.8f}).setTimestamp(reading * 50_000_000L).build());
        }
        assertFalse(waiting.isCompleted());
        for (int reading = 10; reading < 20; reading++) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                    .setValues(new float[] {15f, 5f, 9.8f}).setTimestamp(reading * 50_000_000L).build());
        }
        assertTrue(waiting.isCompleted());
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
    }

    @Test
    public void theNotificationOpensMainActivityAtTheBook() {
        Context context = RuntimeEnvironment.getApplication();
        android.app.PendingIntent open = new MediaSupportHelper(context, 0).createOpenBookIntent();
        android.content.Intent intent = shadowOf(open).getSavedIntent();
        assertEquals(voice.app.MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("niGotoBook", false));
        assertTrue(shadowOf(open).isActivity());
    }
}
