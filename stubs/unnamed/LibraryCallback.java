package unnamed;

/** Stand-in for Media3's MediaLibrarySession.Callback. */
public interface LibraryCallback {
}
