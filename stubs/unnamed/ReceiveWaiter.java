package unnamed;

/** Stand-in for a channel cell's waiting receiver. */
public interface ReceiveWaiter {
}
