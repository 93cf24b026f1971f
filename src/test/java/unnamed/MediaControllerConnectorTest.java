/*
 * Connects MediaControllerConnector to PlaybackService under Robolectric. It checks the service's
 * player, reached through LibraryService.connect, to confirm that setup loads the current book
 * once, that volume, speed, play and pause reach the player, and that a released controller is
 * replaced. The main looper is idled after each call because the queued work runs there. A second
 * test sends the noisy-audio broadcast and checks that playback pauses.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import java.util.concurrent.atomic.AtomicInteger;
import kotlinx.coroutines.flow.StateFlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import voice.core.playback.session.PlaybackService;

/** The controller side: it connects to PlaybackService, prepares the current book once, and drives the player. */
@RunWith(RobolectricTestRunner.class)
public class MediaControllerConnectorTest {
    @Test
    public void theCurrentBookIsPreparedOnceAndTheControllerRebuiltWhenDisconnected() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Counts how often the converter is called, to prove the book is loaded only once.
        AtomicInteger loads = new AtomicInteger();
        // The state flow always holds book-1, so every lookup is for the same key.
        SessionHolder current = () -> StateFlowKt.MutableStateFlow(new SessionKey("book-1"));
        ConverterHolder books = (key, continuation) -> {
            loads.incrementAndGet();
            return new BookEntry(key, "file:///books/" + key.value + ".m4b");
        };
        RepositoryHolder items = entry -> new PlayableItem(entry.key.value, Uri.parse(entry.uri));
        MediaControllerConnector connector = new MediaControllerConnector(context, current, books, items);
        connector.launchSetup();
        // Runs the setup queued on the main looper, so the connection and preparation finish
        // before the assertions.
        ShadowLooper.idleMainLooper();
        PlayerControls player = LibraryService.connect(context, new ComponentName(context, PlaybackService.class)).player;
        assertEquals(3, player.getPlaybackState());
        // The session already plays the book: setting the volume does not load it again.
        connector.setVolume(0.5f);
        ShadowLooper.idleMainLooper();
        assertEquals(0.5f, player.getVolume(), 0f);
        assertEquals(1, loads.get());
        // The action is launched on the connector's scope with 1.5f, and the next assertion shows
        // that value arriving as the playback speed.
        CoroutineUnit.launch(connector.getScope(), null, new ApplyVolumeAction(connector, null, 1.5f, 1), 3);
        ShadowLooper.idleMainLooper();
        assertEquals(1.5f, player.getPlaybackSettings().speed, 0f);
        // The sleep timer's side: a shake's reset plays on, and the fade's end pauses.
        connector.onShakeReset();
        ShadowLooper.idleMainLooper();
        assertTrue(player.isPlaying());
        connector.pause();
        ShadowLooper.idleMainLooper();
        assertFalse(player.getPlayWhenReady());
        // A released controller is replaced on the next connection.
        MediaControllerSession first = (MediaControllerSession) connector.getController().get();
        first.release();
        // The first command after the release makes the connector build a new controller.
        connector.setVolume(1f);
        ShadowLooper.idleMainLooper();
        assertNotSame(first, connector.getController().get());
        // The volume still reaches the same service player through the new controller.
        assertEquals(1f, player.getVolume(), 0f);
    }

    @Test
    public void theServicePausesWhenTheOutputBecomesNoisy() {
        Context context = RuntimeEnvironment.getApplication();
        PlayerControls player = LibraryService.connect(context, new ComponentName(context, PlaybackService.class)).player;
        player.play();
        // The receiver is registered on the service's looper.
        ShadowLooper.idleMainLooper();
        // Android sends this broadcast when audio output is about to switch away from headphones
        // to the speaker.
        context.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        ShadowLooper.idleMainLooper();
        assertFalse(player.getPlayWhenReady());
    }
}
