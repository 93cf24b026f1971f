package unnamed;

/** Stand-in for a consumer of a source. */
public interface Acceptor {
    void accept(Object source);
}
