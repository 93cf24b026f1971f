package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Stand-in name: kotlinx.coroutines' MutexImpl, with the slot of its current owner that OWNER
 * updates.
 */
public class MutexImpl extends kotlinx.coroutines.sync.MutexImpl {
    public static final AtomicReferenceFieldUpdater OWNER =
            AtomicReferenceFieldUpdater.newUpdater(MutexImpl.class, Object.class, "owner");
    public volatile Object owner;

    public MutexImpl(boolean locked) {
        super(locked);
    }
}
