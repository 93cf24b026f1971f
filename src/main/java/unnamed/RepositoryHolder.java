package unnamed;

/** The media item that plays a book. */
public interface RepositoryHolder {
    PlayableItem toMediaItem(BookEntry entry);
}
