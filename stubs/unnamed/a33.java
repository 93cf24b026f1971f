package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlinx.coroutines.sync.MutexImpl;

/**
 * Stand-in name: kotlinx.coroutines' MutexImpl, with the slot of its current owner that r
 * updates.
 */
public class a33 extends MutexImpl {
    public static final AtomicReferenceFieldUpdater r =
            AtomicReferenceFieldUpdater.newUpdater(a33.class, Object.class, "owner");
    public volatile Object owner;

    public a33(boolean locked) {
        super(locked);
    }
}
