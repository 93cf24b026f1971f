package unnamed;

/** Stand-in for Media3's MediaMetadata: the title and artist shown for an item or a playlist. */
public final class MediaInfo {
    public static final MediaInfo EMPTY = new MediaInfo(null, null);
    public final CharSequence title;
    public final CharSequence artist;

    public MediaInfo(CharSequence title, CharSequence artist) {
        this.title = title;
        this.artist = artist;
    }
}
