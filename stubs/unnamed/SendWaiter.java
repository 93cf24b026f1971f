package unnamed;

/** Stand-in for a channel cell's waiting sender. */
public interface SendWaiter {
}
