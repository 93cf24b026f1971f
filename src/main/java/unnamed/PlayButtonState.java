package unnamed;

/** What the library's play button shows for the current book. */
public enum PlayButtonState {
    Playing,
    Paused
}
