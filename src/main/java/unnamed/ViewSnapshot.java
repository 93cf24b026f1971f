package unnamed;

/** What the home-screen widget shows: the current book's title, or none, and whether it plays. */
public final class ViewSnapshot {
    public final String title;
    public final boolean playing;

    public ViewSnapshot(String title, boolean playing) {
        this.title = title;
        this.playing = playing;
    }
}
