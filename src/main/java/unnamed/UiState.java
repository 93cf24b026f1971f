package unnamed;

/**
 * The sleep-timer sheet's state and collaborators: the book it is for, the chosen index, whether
 * it is active or loading, the pending chapter, and the loader, timer store, repository and
 * playback that its actions use.
 */
public final class UiState {
    /** Loads a book's chapters for the sheet; start takes the book, a filter, whether to play, and the continuation. */
    public interface Loader {
        Object start(TreeSource book, Object filter, boolean play, Object continuation);
    }

    /** The sleep-timer duration store. */
    public interface Timer {
        void update(DurationUpdate update);
    }

    /** Finds a book by its id; find takes the continuation and gives the book or null. */
    public interface Repository {
        Object find(String bookId, Object continuation);
    }

    /** Plays a chapter from a mark. */
    public interface Playback {
        void play(long markStart, String chapterId);
    }

    public final String sourceId;
    public final Loader loader;
    public final Timer timer;
    public final Repository repository;
    public final Playback playback;
    public final MutableValueState indexState = new MutableValueState(0);
    public final MutableValueState activeState = new MutableValueState(false);
    public final MutableValueState loadingState = new MutableValueState(true);
    public final MutableValueState pendingState = new MutableValueState(null);
    public int pendingIndex = -1;

    public UiState(String sourceId, Loader loader, Timer timer, Repository repository, Playback playback) {
        this.sourceId = sourceId;
        this.loader = loader;
        this.timer = timer;
        this.repository = repository;
        this.playback = playback;
    }

    public int currentIndex() {
        return (Integer) indexState.getValue();
    }

    /** The sheet's book, from the repository. */
    public static Object loadSource(UiState state, Object continuation) {
        return state.repository.find(state.sourceId, continuation);
    }
}
