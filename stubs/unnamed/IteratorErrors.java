package unnamed;

import java.util.NoSuchElementException;

/** Stand-in name: the error of an iterator that has no next element. */
public final class IteratorErrors {
    private IteratorErrors() {
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
