package unnamed;

/** Whether the player plays, as the play-state flows carry it. */
public enum PlayState {
    Playing,
    Paused
}
