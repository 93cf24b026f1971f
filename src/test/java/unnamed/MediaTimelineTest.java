package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Bundle;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/** The Media3 pieces: windows and periods through bundles, and the timelines' walks. */
@RunWith(RobolectricTestRunner.class)
public class MediaTimelineTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static ShuffledTimeline timeline() {
        WindowInfo first = new WindowInfo().set(WindowInfo.placeholderUid, new PlayableItem("book-1", Uri.parse("file:///a.m4b")),
                1L, 2L, 3L, true, false, new LiveConfig(1, 2, 3), 10L, 5_000_000L, 0, 0, 0L);
        WindowInfo second = new WindowInfo().set(WindowInfo.placeholderUid, new PlayableItem("book-2", null),
                -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, false, true, null, 0L, 7_000_000L, 1, 1, 0L);
        PeriodInfo firstPeriod = new PeriodInfo();
        firstPeriod.set(null, null, 0, 5_000_000L, 0L, AdPlaybackState.f, false);
        PeriodInfo secondPeriod = new PeriodInfo();
        AdGroup group = new AdGroup(1000L, 1, 1, new int[] {1}, new ImageTransformation[] {new PlayableItem("ad", null)},
                new long[] {200L}, 0L, false, new String[] {"id"}, new AdMarker[0], false);
        secondPeriod.set(null, null, 1, 7_000_000L, 0L, new AdState(new AdGroup[] {group}, 0L, 7_000_000L, 0), true);
        return new ShuffledTimeline(new FrozenArrayList(first, second), new FrozenArrayList(firstPeriod, secondPeriod), new int[] {1, 0});
    }

    @Test
    public void windowsAndPeriodsSurviveTheBundleRoundTrip() {
        ShuffledTimeline timeline = timeline();
        for (int i = 0; i < timeline.getWindowCount(); i++) {
            WindowInfo window = timeline.getWindow(i, new WindowInfo(), 0L);
            Bundle bundle = window.toBundle();
            assertEquals(window, new MultiTypeAdapter(0, 11).apply(bundle));
            PeriodInfo period = timeline.getPeriod(i, new PeriodInfo(), false);
            assertEquals(period, new MultiTypeAdapter(0, 12).apply(period.toBundle()));
        }
    }

    @Test
    public void shuffledOrderAndRepeatModesWalkTheWindows() {
        ShuffledTimeline timeline = timeline();
        assertEquals(1, timeline.getFirstWindowIndex(true));
        assertEquals(0, timeline.getNextWindowIndex(1, 0, true));
        assertEquals(-1, timeline.getNextWindowIndex(0, 0, true));
        assertEquals(1, timeline.getNextWindowIndex(0, 2, true));
        assertEquals(0, timeline.getNextWindowIndex(0, 1, false));
        PlaceholderFlagTimeline placeholders = new PlaceholderFlagTimeline(timeline);
        assertTrue(placeholders.getWindow(0, new WindowInfo(), 0L).isPlaceholder);
        MediaItemOverrideTimeline override = new MediaItemOverrideTimeline(timeline, new PlayableItem("other", null));
        assertEquals(new PlayableItem("other", null), override.getWindow(1, new WindowInfo(), 0L).mediaItem);
    }

    @Test
    public void adGroupsFindTheirAds() {
        PeriodInfo period = timeline().getPeriod(1, new PeriodInfo(), false);
        assertEquals(0, period.getAdGroupIndexForPositionUs(500L));
        assertEquals(0, period.getAdCountInAdGroup(0));
        assertEquals(200L, period.getAdDurationUs(0, 0));
    }

    @Test
    public void libraryParamsSurviveTheBundleRoundTripAndDefaultWhenMissing() {
        Bundle extras = new Bundle();
        extras.putString("root", "books");
        FlaggedBundle read = FlaggedBundle.fromBundle(new FlaggedBundle(extras, true, false, true).toBundle());
        assertEquals("books", read.extras.getString("root"));
        assertTrue(read.flag1 && !read.flag2 && read.flag3);
        FlaggedBundle empty = FlaggedBundle.fromBundle(new Bundle());
        assertTrue(empty.extras.isEmpty() && !empty.flag1 && !empty.flag2 && !empty.flag3);
    }

    @Test
    public void ratingsComeBackFromTheirBundlesByType() {
        ScaledRating stars = (ScaledRating) Rating.fromBundle(new ScaledRating(5, 3.5f).toBundle());
        assertTrue(stars.isRated() && stars.max == 5 && stars.value == 3.5f);
        assertTrue(!Rating.fromBundle(new ToggleRating().toBundle()).isRated());
        assertTrue(((BinaryRating) Rating.fromBundle(new BinaryRating(true).toBundle())).value);
        assertThrows(IllegalArgumentException.class, () -> Rating.fromBundle(new Bundle()));
    }

    @Test
    public void matroskaElementsFindTheirRegisteredTypeByTheirId() {
        // An id that the app reads as no type of its own, so that the registry's AttachedFile stays for the other tests.
        TypeRegistryEntry seek = new TypeRegistryEntry(IndexedBlock.class, "Seek", new byte[] {0x4D, (byte) 0xBB}, 3);
        assertSame(seek, TypeRegistryEntry.registry.get(BufferKeys.keyOf(new IndexedBlock(0x4DBB).id)));
    }

    @Test
    public void theMetadataRetrieverAnswersEachRequestUntilItIsClosed() throws Exception {
        ImageRetriever retriever = new ImageRetriever(new PlayableItem("book-1", Uri.parse("file:///a.m4b")),
                item -> ((PlayableItem) item).mediaId + " read", HandlerFactory.INSTANCE);
        assertEquals("book-1 read", retriever.acquireNewRequest().get(5, TimeUnit.SECONDS));
        assertEquals("book-1 read", retriever.acquireNewRequest().get(5, TimeUnit.SECONDS));
        retriever.close();
        ExecutionException released = assertThrows(ExecutionException.class, () -> retriever.acquireNewRequest().get());
        assertEquals("Retriever is released.", released.getCause().getMessage());
        // Closing lets the next retriever's task run.
        ImageRetriever next = new ImageRetriever(new PlayableItem("book-2", null), item -> "next", HandlerFactory.INSTANCE);
        assertEquals("next", next.acquireNewRequest().get(5, TimeUnit.SECONDS));
        next.close();
    }

    @Test
    public void thePlayerMovesWithTheClockAtItsSpeedAndWalksItsPlaylist() {
        SimplePlayer player = new SimplePlayer(10_000L, 30_000L);
        List<String> events = new ArrayList<>();
        player.addListener(new PlayerListener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                events.add("playing " + isPlaying);
            }

            @Override
            public void onMediaItemTransition(PlayableItem item, int reason) {
                events.add(item.mediaId);
            }
        });
        player.setItems(Arrays.asList(new PlayableItem("one", null), new PlayableItem("two", null)), 0, 1_000L);
        player.play();
        // Not prepared yet: the clock does not move it.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        assertEquals(1_000L, player.getCurrentPosition());
        player.prepare();
        player.setSpeed(2f);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        assertEquals(7_000L, player.getCurrentPosition());
        player.pause();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        assertEquals(7_000L, player.getCurrentPosition());
        player.seekBack();
        assertEquals(0L, player.getCurrentPosition());
        player.skipNext();
        assertEquals(1, player.getCurrentItemIndex());
        // Near the start, previous goes to the item before; later it restarts the item.
        player.skipPrevious();
        assertEquals(0, player.getCurrentItemIndex());
        player.seekToPosition(5_000L);
        player.skipPrevious();
        assertEquals(0, player.getCurrentItemIndex());
        assertEquals(0L, player.getCurrentPosition());
        assertEquals(Arrays.asList("one", "playing true", "playing false", "two", "one"), events);
    }

    @Test
    public void playlistEditsKeepTheCurrentItem() {
        SimplePlayer player = new SimplePlayer(10_000L, 30_000L);
        PlayableItem one = new PlayableItem("one", null);
        PlayableItem two = new PlayableItem("two", null);
        PlayableItem three = new PlayableItem("three", null);
        player.setItems(Arrays.asList(one, two), 1, 4_000L);
        player.insertItem(0, three);
        assertEquals(2, player.getCurrentItemIndex());
        assertEquals(4_000L, player.getCurrentPosition());
        player.moveItem(2, 0);
        assertEquals(0, player.getCurrentItemIndex());
        // Removing the current item moves to the one that takes its place, from its start.
        player.removeItem(0);
        assertEquals(0, player.getCurrentItemIndex());
        assertEquals(0L, player.getCurrentPosition());
        assertEquals(2, player.getTimeline().getWindowCount());
        assertSame(three, player.getTimeline().getWindow(0, new WindowInfo(), 0L).mediaItem);
    }

    @Test
    public void bitmapsLoadFromBytesAndUrisAndTheLastRequestIsCached() throws Exception {
        android.graphics.Bitmap source = android.graphics.Bitmap.createBitmap(400, 200, android.graphics.Bitmap.Config.ARGB_8888);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        source.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        java.io.File file = folder.newFile("cover.png");
        java.nio.file.Files.write(file.toPath(), png.toByteArray());
        UriLoader loader = new UriLoader(new LoaderConfig(org.robolectric.RuntimeEnvironment.getApplication(), 100, false));
        android.graphics.Bitmap fromUri = (android.graphics.Bitmap) loader.fromUri(Uri.fromFile(file)).get(5, TimeUnit.SECONDS);
        // Sampled down by powers of two until no side passes the limit of 100.
        assertEquals(100, fromUri.getWidth());
        assertEquals(50, fromUri.getHeight());
        MediaBrowserHelper cache = new MediaBrowserHelper(loader);
        PendingResult first = cache.decode(png.toByteArray());
        assertSame(first, cache.decode(png.toByteArray()));
        assertEquals(100, ((android.graphics.Bitmap) first.get(5, TimeUnit.SECONDS)).getWidth());
    }

    @Test
    public void sessionCallbacksDriveThePlayerAndCarrySubtitlesInBundles() {
        SimplePlayer player = new SimplePlayer(10_000L, 30_000L);
        new SwitchableCallback(23).invokeWithList(player, null, Arrays.asList(new PlayableItem("one", null), new PlayableItem("two", null)));
        new SwitchableCallback(18).accept(player);
        new SwitchableCallback(14).accept(player);
        assertEquals(1, player.getCurrentItemIndex());
        new SwitchableCallback(26).accept(player);
        assertEquals(0f, player.getVolume(), 0f);
        // Kinds that accept does not list unmute.
        new SwitchableCallback("any", new ConnectionParams()).accept(player);
        assertEquals(1f, player.getVolume(), 0f);
        TrackConfigBuilder builder = new TrackConfigBuilder();
        builder.uri = Uri.parse("file:///book.vtt");
        builder.type = "TEXT/VTT";
        builder.label = "Chapters";
        Bundle bundle = (Bundle) new SwitchableCallback(7).apply(new TrackConfig(builder));
        TrackConfig back = (TrackConfig) new SwitchableCallback(8).apply(bundle);
        assertEquals(builder.uri, back.uri);
        assertEquals("text/vtt", back.type);
        assertEquals("Chapters", back.label);
        assertEquals(null, back.title);
    }
}
