package unnamed;

import java.util.List;

/** Stand-in for Media3's MediaSession.MediaItemsWithStartPosition: the items to play, the one to start at and where in it. */
public final class MediaItemsWithStartPosition {
    public final List<PlayableItem> mediaItems;
    public final int startIndex;
    public final long startPositionMs;

    public MediaItemsWithStartPosition(List<PlayableItem> mediaItems, int startIndex, long startPositionMs) {
        this.mediaItems = mediaItems;
        this.startIndex = startIndex;
        this.startPositionMs = startPositionMs;
    }
}
