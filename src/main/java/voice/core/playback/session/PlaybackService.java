package voice.core.playback.session;

import android.os.Bundle;
import android.os.Handler;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import unnamed.BookContent;
import unnamed.BookEntry;
import unnamed.BookId;
import unnamed.BookScreen;
import unnamed.BrowseTree;
import unnamed.ChapterId;
import unnamed.CommandResult;
import unnamed.ControllerInfo;
import unnamed.CustomCommand;
import unnamed.ForceSeekToNextCommand;
import unnamed.ForceSeekToPreviousCommand;
import unnamed.HandlerFactory;
import unnamed.Injector;
import unnamed.LibraryCallback;
import unnamed.LibraryResult;
import unnamed.LibraryService;
import unnamed.LibrarySession;
import unnamed.MediaItemsWithStartPosition;
import unnamed.MediaSupportHelper;
import unnamed.PendingResult;
import unnamed.PlayableItem;
import unnamed.PlayerCommand;
import unnamed.PlayerListener;
import unnamed.SessionKey;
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
    /** Media3's LibraryResult.RESULT_ERROR_BAD_VALUE: an id that names nothing of the tree. */
    private static final int BAD_VALUE = -3;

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
        BrowseTree tree = new BrowseTree(this);
        session = new LibrarySession(new LibraryCallback() {
            // A browsing controller's calls: the tree of books, its search, and the items set or added by their ids.
            @Override
            public PendingResult onGetLibraryRoot(LibrarySession session, ControllerInfo browser) {
                return LibraryCallback.answer(new LibraryResult(0, tree.root()));
            }

            @Override
            public PendingResult onGetItem(LibrarySession session, ControllerInfo browser, String mediaId) {
                PlayableItem item = tree.item(mediaId);
                return LibraryCallback.answer(item == null ? new LibraryResult(BAD_VALUE) : new LibraryResult(0, item));
            }

            @Override
            public PendingResult onGetChildren(LibrarySession session, ControllerInfo browser, String parentId, int page, int pageSize) {
                List<PlayableItem> children = tree.children(parentId);
                return LibraryCallback.answer(children == null ? new LibraryResult(BAD_VALUE) : new LibraryResult(0, page(children, page, pageSize)));
            }

            @Override
            public PendingResult onSearch(LibrarySession session, ControllerInfo browser, String query) {
                return LibraryCallback.answer(new LibraryResult(0));
            }

            @Override
            public PendingResult onGetSearchResult(LibrarySession session, ControllerInfo browser, String query, int page, int pageSize) {
                return LibraryCallback.answer(new LibraryResult(0, page(tree.search(query), page, pageSize)));
            }

            /** An item of the tree is set as the player's item of its book, from where the tree says unless the controller says where. */
            @Override
            public PendingResult onSetMediaItems(LibrarySession session, ControllerInfo controller, List<PlayableItem> items, int startIndex,
                    long startPositionMs) {
                kotlin.Pair<PlayableItem, Long> first = items.isEmpty() ? null : tree.playable(items.get(Math.max(startIndex, 0)).mediaId);
                long start = startPositionMs == SimplePlayer.TIME_UNSET && first != null ? first.getSecond() : startPositionMs;
                return LibraryCallback.answer(new MediaItemsWithStartPosition(playable(items), startIndex, start));
            }

            @Override
            public PendingResult onAddMediaItems(LibrarySession session, ControllerInfo controller, List<PlayableItem> items) {
                return LibraryCallback.answer(playable(items));
            }

            /** The player's items of the tree's items; others as they are given. */
            private List<PlayableItem> playable(List<PlayableItem> items) {
                List<PlayableItem> playable = new ArrayList<>();
                for (PlayableItem item : items) {
                    kotlin.Pair<PlayableItem, Long> place = tree.playable(item.mediaId);
                    playable.add(place == null ? item : place.getFirst());
                }
                return playable;
            }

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
        // A tap on the playback notification opens the current book's screen.
        session.setSessionActivity(new MediaSupportHelper(this, (byte) 0).createOpenBookIntent());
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

    /** The page of the items, as a browser asks for it. */
    private static List<PlayableItem> page(List<PlayableItem> items, int page, int pageSize) {
        int from = (int) Math.min((long) page * pageSize, items.size());
        return items.subList(from, (int) Math.min((long) from + pageSize, items.size()));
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
                player.setItem(Injector.component().getMediaControllerConnector().getRepository().toMediaItem(
                        new BookEntry(new SessionKey(item.mediaId), chapter.getFirst().value)));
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
