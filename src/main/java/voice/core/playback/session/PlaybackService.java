package voice.core.playback.session;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import unnamed.BookContent;
import unnamed.BookId;
import unnamed.BookScreen;
import unnamed.ChapterId;
import unnamed.CommandResult;
import unnamed.ControllerInfo;
import unnamed.CustomCommand;
import unnamed.ForceSeekToNextCommand;
import unnamed.ForceSeekToPreviousCommand;
import unnamed.HandlerFactory;
import unnamed.Injector;
import unnamed.LibraryCallback;
import unnamed.LibraryService;
import unnamed.LibrarySession;
import unnamed.PendingResult;
import unnamed.PlayableItem;
import unnamed.PlayerCommand;
import unnamed.PlayerListener;
import unnamed.SetGainCommand;
import unnamed.SetSkipSilenceCommand;
import unnamed.SimplePlayer;
import unnamed.SwitchSupplier;
import unnamed.ViewHostImpl;
import unnamed.WindowInfo;

/** The program's media library service: it owns the player and the session that controllers connect to. */
public class PlaybackService extends LibraryService {
    /** Media3's defaults for the seek-back and seek-forward steps. */
    private static final long SEEK_BACK_MILLIS = 5_000L;
    private static final long SEEK_FORWARD_MILLIS = 15_000L;
    /** The extra of a custom command that holds the command's JSON; its action is the command's serial name. */
    private static final String COMMAND_JSON = "command";
    private static final Map<Class<?>, KSerializer> SERIALIZERS = new LinkedHashMap<>();

    static {
        SERIALIZERS.put(ForceSeekToNextCommand.class, (KSerializer) new SwitchSupplier(13).get());
        SERIALIZERS.put(ForceSeekToPreviousCommand.class, ForceSeekToPreviousCommand.INSTANCE.serializer());
        SERIALIZERS.put(SetSkipSilenceCommand.class, SetSkipSilenceCommand.Companion.serializer());
        SERIALIZERS.put(SetGainCommand.class, SetGainCommand.Companion.serializer());
    }

    private SimplePlayer player;
    private LibrarySession session;
    /** Pauses the player when the audio output becomes noisy, as when headphones are unplugged. */
    private ViewHostImpl becomingNoisy;

    @Override
    public void onCreate() {
        super.onCreate();
        player = new SimplePlayer(SEEK_BACK_MILLIS, SEEK_FORWARD_MILLIS);
        session = new LibrarySession(new LibraryCallback() {
            @Override
            public PendingResult onCustomCommand(LibrarySession session, ControllerInfo controller, CustomCommand command, Bundle args) {
                PlayerCommand decoded = decode(command);
                if (decoded == null) {
                    return LibraryCallback.super.onCustomCommand(session, controller, command, args);
                }
                apply(decoded);
                PendingResult result = new PendingResult();
                result.set(CommandResult.withCode(0));
                return result;
            }
        }, player);
        // A player whose items another controller takes away while it is told to play is paused at once (it has ended), so that a play
        // told after it (a headset's, another controller's) is seen, and a start that did not see the emptying (another controller
        // started the process) leaves the current book that it loads paused; items given back in the same turn of the main thread
        // play on (the app's controller, where it follows the player, plays them from their book's place).
        player.addListener(new PlayerListener() {
            private boolean pausedEmptied;

            @Override
            public void onMediaItemTransition(PlayableItem item, int reason) {
                if (item == null && player.getPlayWhenReady()) {
                    player.pause();
                    pausedEmptied = true;
                    new Handler(getMainLooper()).post(() -> pausedEmptied = false);
                } else if (item != null && pausedEmptied) {
                    pausedEmptied = false;
                    player.play();
                }
            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                // A pause told after the emptying's own (a play between them) is the last word: an item given back stays paused.
                if (!playWhenReady) pausedEmptied = false;
            }
        });
        becomingNoisy = new ViewHostImpl(this, getMainLooper(), getMainLooper(), player::pause, HandlerFactory.INSTANCE);
        becomingNoisy.setCanceled(true);
    }

    /** A command of the program as a session's custom command. */
    public static CustomCommand customCommand(PlayerCommand command) {
        KSerializer serializer = SERIALIZERS.get(command.getClass());
        Bundle extras = new Bundle();
        extras.putString(COMMAND_JSON, Json.Default.encodeToString(serializer, command));
        return new CustomCommand(serializer.getDescriptor().getSerialName(), extras);
    }

    /** The program's command that a custom command carries, or null for one that it does not know. */
    private static PlayerCommand decode(CustomCommand command) {
        for (KSerializer serializer : SERIALIZERS.values()) {
            if (serializer.getDescriptor().getSerialName().equals(command.customAction)) {
                return (PlayerCommand) Json.Default.decodeFromString(serializer, command.customExtras.getString(COMMAND_JSON));
            }
        }
        return null;
    }

    /** The forced seeks move a book's item to its next or previous chapter, and another item to the player's next or previous item,
     * wherever the position is; the others set the audio chain. */
    private void apply(PlayerCommand command) {
        if ((command instanceof ForceSeekToNextCommand || command instanceof ForceSeekToPreviousCommand)
                && seekChapter(command instanceof ForceSeekToNextCommand ? 1 : -1)) {
            return;
        }
        if (command instanceof ForceSeekToNextCommand) {
            int next = player.getNextItemIndex();
            if (next != -1) {
                player.seekToItem(next);
            }
        } else if (command instanceof ForceSeekToPreviousCommand) {
            int previous = player.getPreviousItemIndex();
            if (previous != -1) {
                player.seekToItem(previous);
            } else {
                player.seekToStart();
            }
        } else if (command instanceof SetSkipSilenceCommand) {
            player.setSkipSilenceEnabled(((SetSkipSilenceCommand) command).skipSilence);
        } else if (command instanceof SetGainCommand) {
            player.setGain(((SetGainCommand) command).gain);
        }
    }

    /**
     * Moves the book of the player's item by its chapters (an MP4 file's own, or its files), playing or paused as it stood: Next past
     * the last chapter stays, Previous on the first goes to its start. False where the item is of no book of the library.
     */
    private boolean seekChapter(int step) {
        PlayableItem item = player.getTimeline().isEmpty() ? null
                : (PlayableItem) player.getTimeline().getWindow(player.getCurrentItemIndex(), new WindowInfo(), 0L).mediaItem;
        BookContent book = item == null ? null : Injector.component().getContentRepository().active(new BookId(item.mediaId));
        if (book == null) {
            return false;
        }
        kotlin.Pair<ChapterId, Long> chapter = BookScreen.chapterBeside(book, new ChapterId(item.uri.toString()), player.getCurrentPosition(), step);
        if (chapter != null) {
            if (!chapter.getFirst().value.equals(item.uri.toString())) {
                player.setItem(new PlayableItem(item.mediaId, Uri.parse(chapter.getFirst().value)));
            }
            // A seek, which the app's controller keeps as the book's place.
            player.seekToPosition(chapter.getSecond());
        }
        return true;
    }

    @Override
    public LibrarySession onGetSession(ControllerInfo controller) {
        return session;
    }

    @Override
    public void onDestroy() {
        becomingNoisy.setCanceled(false);
        player.release();
        super.onDestroy();
    }
}
