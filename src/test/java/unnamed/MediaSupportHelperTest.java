/*
 * Writes a small EBML file containing one parent element and its child elements, then reads it
 * back through EbmlSource and Format2Reader. It checks the fields and score that
 * MediaSupportHelper.readPicture returns, which candidate pickBestCover chooses and the ranks
 * scoreArtwork gives. element writes each element byte by byte, so the test fixes the file's
 * layout exactly.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** MediaSupportHelper's jobs: a Matroska file's attached cover and the best cover. */
@RunWith(RobolectricTestRunner.class)
public class MediaSupportHelperTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The id must fit in two bytes and the data must be shorter than 16 384 bytes. For example,
     * "front.jpg" is 9 bytes, so the size bytes are 0x40 and 0x09.
     */
    private static byte[] element(int id, byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The id is written high byte first.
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
        // The result has no field holding this element's text, so the reader passes over it.
        children.write(element(0x4654, text("skipped")));
        children.write(element(0x465C, new byte[] {1, 2, 3}));
        File file = folder.newFile("book.mka");
        // The reader's first readNextElement returns this outer element, and readPicture then
        // walks its children from the source.
        Files.write(file.toPath(), element(0x61A7, children.toByteArray()));
        try (EbmlSource source = new EbmlSource(file)) {
            Format2Reader reader = new Format2Reader(source);
            ArtworkCandidate cover = MediaSupportHelper.readPicture(source, reader, reader.readNextElement());
            assertEquals("front.jpg", cover.fileName);
            assertEquals("Cover (front)", cover.description);
            assertArrayEquals(new byte[] {1, 2, 3}, cover.data);
            // A front-cover description scores 10, higher than the folder picture's 8, so
            // pickBestCover takes this candidate.
            assertEquals(10, cover.score);
            ArtworkCandidate plain = new ArtworkCandidate(null, "image/png", null, new byte[0], 1);
            ArtworkCandidate folderPicture = new ArtworkCandidate("Folder.png", "image/png", null, new byte[0], 8);
            // The cover comes last in the list, so it is chosen by its score and not by its
            // position.
            assertEquals(cover, MediaSupportHelper.pickBestCover(new ArrayList<>(Arrays.asList(plain, folderPicture, cover))));
            // The lower ranks: an album picture 8, artwork or a thumbnail 6, any other named picture 2, an unnamed one 1.
            assertEquals(Arrays.asList(8, 6, 6, 2, 1), Arrays.asList(MediaSupportHelper.scoreArtwork("Album.png", null),
                    MediaSupportHelper.scoreArtwork(null, "Artwork"), MediaSupportHelper.scoreArtwork("thumb.jpg", null),
                    MediaSupportHelper.scoreArtwork("back.jpg", null), MediaSupportHelper.scoreArtwork(null, null)));
        }
    }
}
