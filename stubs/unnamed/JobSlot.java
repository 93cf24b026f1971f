package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for a slot that holds the one running job of a kind; a new job takes the old one out. */
public final class JobSlot {
    public final AtomicReference current = new AtomicReference();
}
