package unnamed;

/** Stand-in name: kotlinx.coroutines' Waiter, told of its cancellation by a segment's cell. */
public interface i95 {
    void a(g44 segment, int index);
}
