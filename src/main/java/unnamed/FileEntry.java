package unnamed;

/** A book's file to delete, by its document uri. */
public final class FileEntry {
    public final File file;

    public FileEntry(String uriString) {
        this.file = new File(uriString);
    }

    /** The file's document uri as text. */
    public static final class File {
        public final String uriString;

        File(String uriString) {
            this.uriString = uriString;
        }
    }
}
