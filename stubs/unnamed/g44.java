package unnamed;

/** Stand-in name: a kotlinx.coroutines Segment, as a waiter's cancellation handler sees it. */
public abstract class g44 extends LinkedSegment {
    public g44(long id, g44 prev, int pointers) {
        super(id, prev, pointers);
    }
}
