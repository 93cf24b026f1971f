package unnamed;

/** Stand-in for the scope of a mutator run: end releases it. */
public interface CollectorScope {
    void end();
}
