package unnamed;

/** Stand-in for a Media3 library-session task: the error result it answers a browser with. */
public interface ResultProvider {
    Object createErrorResult(LibrarySession session, ControllerInfo browser, int offset);
}
