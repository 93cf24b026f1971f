package unnamed;

/** An image attached to an audio file, with what it says of itself and the score that ranks it as a cover. */
public final class ArtworkCandidate {
    public final String fileName;
    public final String mimeType;
    public final String description;
    public final byte[] data;
    public final int score;

    public ArtworkCandidate(String fileName, String mimeType, String description, byte[] data, int score) {
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.description = description;
        this.data = data;
        this.score = score;
    }
}
