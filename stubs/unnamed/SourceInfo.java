package unnamed;

/** Stand-in for the source of a session's command. */
public interface SourceInfo {
}
