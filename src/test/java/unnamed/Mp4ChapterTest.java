package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** MP4 text-track chapters: the names at the chunk offsets, started by the sample durations before them. */
@RunWith(RobolectricTestRunner.class)
public class Mp4ChapterTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static byte[] name(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        byte[] sample = new byte[bytes.length + 2];
        sample[1] = (byte) bytes.length;
        System.arraycopy(bytes, 0, sample, 2, bytes.length);
        return sample;
    }

    private Uri bookWithNames() throws Exception {
        File file = folder.newFile("book.m4b");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name("Intro"));
            out.write(name("Main"));
            out.write(name("End"));
        }
        return Uri.fromFile(file);
    }

    private static AtomSink tables(List<SampleRun> runs) {
        AtomSink tables = new AtomSink();
        tables.chunkOffsets.add(Arrays.asList(0L, 7L, 13L));
        tables.timescales.add(44100L);
        tables.timeToSamples.add(runs);
        // Chunk 1 holds two samples, chunks 2 and on one each.
        tables.samplesToChunks.add(Arrays.asList(new ChunkRun(1, 2), new ChunkRun(2, 1)));
        return tables;
    }

    @Test
    public void readsNamesAndStartTimes() throws Exception {
        MediaDataSource source = new MediaDataSource(RuntimeEnvironment.getApplication());
        List chapters = ComposeHelper.readChapters(bookWithNames(), source, 1,
                tables(Arrays.asList(new SampleRun(2, 22050), new SampleRun(2, 44100))));
        assertEquals(Arrays.asList(new MarkData(0, "Intro"), new MarkData(1000, "Main"), new MarkData(2000, "End")), chapters);
    }

    @Test
    public void missingTablesAndShortRuns() throws Exception {
        Uri uri = bookWithNames();
        MediaDataSource source = new MediaDataSource(RuntimeEnvironment.getApplication());
        // No tables for track 2: no chapters.
        assertTrue(ComposeHelper.readChapters(uri, source, 2, tables(Arrays.asList(new SampleRun(4, 22050)))).isEmpty());
        // The runs end inside chunk 2: its partial duration still starts chunk 3.
        List chapters = ComposeHelper.readChapters(uri, source, 1, tables(Arrays.asList(new SampleRun(3, 22050))));
        assertEquals(Arrays.asList(new MarkData(0, "Intro"), new MarkData(1000, "Main"), new MarkData(1500, "End")), chapters);
    }

    private static List chaptersThrough(ChapterParser parser, Uri uri) {
        Pair pair = new Pair(RuntimeEnvironment.getApplication(), parser);
        return (List) new BackgroundTask(pair, uri, null, 11).invokeSuspend(Unit.INSTANCE);
    }

    @Test
    public void theTaskTakesTheContainersChaptersElseTheTextTrack() throws Exception {
        Uri uri = bookWithNames();
        AtomSink found = tables(Arrays.asList(new SampleRun(2, 22050), new SampleRun(2, 44100)));
        ChapterParser textTrack = (input, path, end, scratch, sink) -> {
            sink.chunkOffsets.addAll(found.chunkOffsets);
            sink.timescales.addAll(found.timescales);
            sink.timeToSamples.addAll(found.timeToSamples);
            sink.samplesToChunks.addAll(found.samplesToChunks);
            sink.textTrackId = 1;
        };
        assertEquals(Arrays.asList(new MarkData(0, "Intro"), new MarkData(1000, "Main"), new MarkData(2000, "End")), chaptersThrough(textTrack, uri));
        ChapterParser chpl = (input, path, end, scratch, sink) -> {
            sink.chapters.add(new MarkData(0, "Whole book"));
            sink.textTrackId = 1;
        };
        assertEquals(Arrays.asList(new MarkData(0, "Whole book")), chaptersThrough(chpl, uri));
        ChapterParser broken = (input, path, end, scratch, sink) -> {
            throw new IllegalStateException("Truncated atom");
        };
        assertTrue(chaptersThrough(broken, uri).isEmpty());
    }
}
