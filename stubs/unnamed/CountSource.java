package unnamed;

/** Stand-in for a store's version counter: current gives the version, or suspends for it. */
public interface CountSource {
    Object current();
}
