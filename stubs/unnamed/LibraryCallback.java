package unnamed;

import android.os.Bundle;
import java.util.List;

/**
 * Stand-in for Media3's MediaLibrarySession.Callback: custom commands, a browser's calls (the library's root, an item, its
 * children, a search and its results; without their LibraryParams) and the items that a controller sets or adds.
 */
public interface LibraryCallback extends HostCallback {
    /** A controller's custom command; a session that knows none answers that it is not supported. */
    default PendingResult onCustomCommand(LibrarySession session, ControllerInfo controller, CustomCommand command, Bundle args) {
        return answer(CommandResult.withCode(-6));
    }

    PendingResult onGetLibraryRoot(LibrarySession session, ControllerInfo browser);

    PendingResult onGetItem(LibrarySession session, ControllerInfo browser, String mediaId);

    PendingResult onGetChildren(LibrarySession session, ControllerInfo browser, String parentId, int page, int pageSize);

    PendingResult onSearch(LibrarySession session, ControllerInfo browser, String query);

    PendingResult onGetSearchResult(LibrarySession session, ControllerInfo browser, String query, int page, int pageSize);

    /** The items that a controller adds, as the session plays them. */
    PendingResult onAddMediaItems(LibrarySession session, ControllerInfo controller, List<PlayableItem> items);

    /** The items that a controller sets, as the session plays them, with the one to start at and where (MediaItemsWithStartPosition). */
    PendingResult onSetMediaItems(LibrarySession session, ControllerInfo controller, List<PlayableItem> items, int startIndex, long startPositionMs);

    /** A result that is there at once. */
    static PendingResult answer(Object value) {
        PendingResult result = new PendingResult();
        result.set(value);
        return result;
    }
}
