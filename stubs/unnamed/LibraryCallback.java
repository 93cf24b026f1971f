package unnamed;

import android.os.Bundle;
import java.util.List;

/**
 * Stand-in for Media3's MediaLibrarySession.Callback: custom commands, a browser's calls (the library's root, an item, its
 * children, a search and its results; without their LibraryParams) and the items that a controller sets or adds.
 */
public interface LibraryCallback extends HostCallback {
    /** Media3's LibraryResult.RESULT_ERROR_NOT_SUPPORTED. */
    int NOT_SUPPORTED = -6;

    /** A controller's custom command; a session that knows none answers that it is not supported. */
    default PendingResult onCustomCommand(LibrarySession session, ControllerInfo controller, CustomCommand command, Bundle args) {
        PendingResult result = new PendingResult();
        result.set(CommandResult.withCode(NOT_SUPPORTED));
        return result;
    }

    default PendingResult onGetLibraryRoot(LibrarySession session, ControllerInfo browser) {
        return answer(new LibraryResult(NOT_SUPPORTED));
    }

    default PendingResult onGetItem(LibrarySession session, ControllerInfo browser, String mediaId) {
        return answer(new LibraryResult(NOT_SUPPORTED));
    }

    default PendingResult onGetChildren(LibrarySession session, ControllerInfo browser, String parentId, int page, int pageSize) {
        return answer(new LibraryResult(NOT_SUPPORTED));
    }

    default PendingResult onSearch(LibrarySession session, ControllerInfo browser, String query) {
        return answer(new LibraryResult(NOT_SUPPORTED));
    }

    default PendingResult onGetSearchResult(LibrarySession session, ControllerInfo browser, String query, int page, int pageSize) {
        return answer(new LibraryResult(NOT_SUPPORTED));
    }

    /** The items that a controller adds: by default, as it gives them. */
    default PendingResult onAddMediaItems(LibrarySession session, ControllerInfo controller, List<PlayableItem> items) {
        return answer(items);
    }

    /** The items that a controller sets and where they start: by default, its items as onAddMediaItems gives them, as it asks. */
    default PendingResult onSetMediaItems(LibrarySession session, ControllerInfo controller, List<PlayableItem> items, int startIndex,
            long startPositionMs) {
        try {
            return answer(new MediaItemsWithStartPosition((List<PlayableItem>) onAddMediaItems(session, controller, items).get(), startIndex,
                    startPositionMs));
        } catch (InterruptedException | java.util.concurrent.ExecutionException failed) {
            throw new IllegalStateException(failed);
        }
    }

    /** A result that is there at once. */
    static PendingResult answer(Object value) {
        PendingResult result = new PendingResult();
        result.set(value);
        return result;
    }
}
