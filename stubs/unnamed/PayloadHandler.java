package unnamed;

/** Stand-in for a handler that runs a payload with a callback, suspending until done. */
public interface PayloadHandler {
    Object handle(Payload payload, BinaryCombiner callback, Object continuation);
}
