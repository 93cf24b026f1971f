package unnamed;

/** Stand-in for a visitor of a session's controller nodes. */
public interface NodeVisitor {
    void handle(HostNode node);
}
