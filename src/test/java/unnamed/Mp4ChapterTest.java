package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import java.io.File;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.ByteBuffer;
import java.util.ArrayList;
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

    /** An atom: its 32-bit size, its type and the bodies one after another. */
    public static byte[] atom(String type, byte[]... bodies) throws Exception {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] part : bodies) {
            body.write(part);
        }
        return ByteBuffer.allocate(8 + body.size()).putInt(8 + body.size())
                .put(type.getBytes(StandardCharsets.US_ASCII)).put(body.toByteArray()).array();
    }

    /** A full atom's body: version, flags, then the 32-bit fields. */
    public static byte[] fields(int version, int... values) {
        ByteBuffer buffer = ByteBuffer.allocate(4 + 4 * values.length).putInt(version << 24);
        for (int value : values) {
            buffer.putInt(value);
        }
        return buffer.array();
    }

    private Uri write(String name, byte[]... parts) throws Exception {
        File file = folder.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            for (byte[] part : parts) {
                out.write(part);
            }
        }
        return Uri.fromFile(file);
    }

    /** A track's media header (time scale 1000, its times in 32 or, version 1, 64 bits) and sample tables: one sample per chunk, 1000 each. */
    private static byte[] mediaTables(int version, int... chunkOffsets) throws Exception {
        byte[] stco = fields(0, chunkOffsets.length);
        ByteBuffer offsets = ByteBuffer.allocate(4 * chunkOffsets.length);
        for (int offset : chunkOffsets) {
            offsets.putInt(offset);
        }
        return atom("mdia", atom("mdhd", version == 0 ? fields(0, 0, 0, 1000, 0) : fields(1, 0, 0, 0, 0, 1000, 0, 0), new byte[4]),
                atom("minf", atom("stbl", atom("stsd", fields(0, 0)), atom("stts", fields(0, 1, chunkOffsets.length, 1000)),
                        atom("stsc", fields(0, 1, 1, 1, 1)), atom("stco", stco, offsets.array()))));
    }

    @Test
    public void theAtomParserReadsTheChapterListOrTheChapterTrack() throws Exception {
        ChapterParser parser = (ChapterParser) new ProviderFactory(10).get();
        // A Nero chapter list (version 1): timestamps in 100 ns units, then the length-prefixed title.
        byte[] chpl = ByteBuffer.allocate(9 + 2 * 9 + 5 + 4).putInt(1 << 24).putInt(0).put((byte) 2)
                .putLong(0).put((byte) 5).put("Über".getBytes(StandardCharsets.UTF_8))
                .putLong(50_000_000L).put((byte) 4).put("Main".getBytes(StandardCharsets.UTF_8)).array();
        // Before the movie, media data whose atom tells its size in 64 bits (size field 1).
        byte[] largeMdat = ByteBuffer.allocate(20).putInt(1).put("mdat".getBytes(StandardCharsets.US_ASCII)).putLong(20).array();
        Uri listed = write("listed.m4b", atom("ftyp", "M4A ".getBytes(StandardCharsets.US_ASCII)), largeMdat,
                atom("moov", atom("mvhd", fields(0, 0)), atom("udta", atom("chpl", chpl))));
        assertEquals(Arrays.asList(new MarkData(0, "Über"), new MarkData(5000, "Main")), chaptersThrough(parser, listed));
        // Media data of 3 GiB before the movie (as a muxer that writes the movie last leaves it) is passed over whole.
        byte[] head = ByteBuffer.allocate(16).putInt(1).put("mdat".getBytes(StandardCharsets.US_ASCII)).putLong(16 + (3L << 30)).array();
        byte[] movie = atom("moov", atom("udta", atom("chpl", chpl)));
        ByteSource bigMdat = new ByteSource() {
            long at;

            public long open(SourceSpec spec) {
                return -1;
            }

            public int read(byte[] buffer, int offset, int length) {
                // The header, then the media data (whatever the buffer holds), then the movie.
                long movieAt = head.length + (3L << 30);
                byte[] part = at < head.length ? head : at >= movieAt ? movie : null;
                long partAt = part == head ? 0 : part == movie ? movieAt : head.length;
                int count = (int) Math.min(length, (part == null ? movieAt : partAt + part.length) - at);
                if (count <= 0) {
                    return -1;
                }
                if (part != null) {
                    System.arraycopy(part, (int) (at - partAt), buffer, offset, count);
                }
                at += count;
                return count;
            }

            public void close() {
            }
        };
        AtomSink sink = new AtomSink();
        parser.parseAtoms(new StreamReader(bigMdat, 0L, -1L), new ArrayList<>(), Long.MAX_VALUE, new ParsableByteArray(16), sink);
        assertEquals(Arrays.asList(new MarkData(0, "Über"), new MarkData(5000, "Main")), sink.chapters);
        // A version-0 list has no reserved bytes before its count, and its timestamps take 32 bits.
        byte[] chpl0 = ByteBuffer.allocate(4 + 1 + 4 + 5 + 5).putInt(0).put((byte) 1).putInt(20_000_000).put((byte) 5)
                .put("Outro".getBytes(StandardCharsets.UTF_8)).array();
        Uri listed0 = write("listed0.m4b", atom("moov", atom("udta", atom("chpl", chpl0))));
        assertEquals(Arrays.asList(new MarkData(2000, "Outro")), chaptersThrough(parser, listed0));
        // The audio track names track 2 as its chapter track (its media header of version 1); its names sit in mdat at the chunk offsets.
        byte[] mdat = atom("mdat", name("Intro"), name("Main"), name("End"));
        byte[] audio = atom("trak", atom("tkhd", fields(0, 0)), atom("tref", atom("chap", ByteBuffer.allocate(4).putInt(2).array())),
                mediaTables(0, 1000));
        byte[] text = atom("trak", atom("tkhd", fields(0, 0)), mediaTables(1, 8, 15, 21));
        Uri tracked = write("tracked.m4b", mdat, atom("moov", audio, text));
        assertEquals(Arrays.asList(new MarkData(0, "Intro"), new MarkData(1000, "Main"), new MarkData(2000, "End")), chaptersThrough(parser, tracked));
        // A name's chunk past the file's end fails the reading: no chapters.
        Uri past = write("past.m4b", mdat, atom("moov", audio, atom("trak", atom("tkhd", fields(0, 0)), mediaTables(1, 8, 15, 100_000))));
        assertTrue(chaptersThrough(parser, past).isEmpty());
        // A damaged chunk table, whose count runs far past its one entry, gives no chapters.
        Uri damaged = write("damaged.m4b", atom("moov", atom("trak", atom("mdia", atom("minf", atom("stbl", atom("stco", fields(0, 0x7FFFFFFF, 1000))))))));
        assertTrue(chaptersThrough(parser, damaged).isEmpty());
    }
}
