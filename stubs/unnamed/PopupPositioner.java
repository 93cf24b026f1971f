package unnamed;

/** Stand-in for Compose UI's PopupPositionProvider: where a popup goes, as a packed offset. */
public interface PopupPositioner {
    long calculatePosition(long windowSize, long popupSize, PixelBounds anchor, LayoutDirection direction);
}
