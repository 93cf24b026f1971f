package unnamed;

/** Stand-in for a dispatcher of a consumer. */
public interface ConsumerDispatcher {
    void dispatch(Object consumer);
}
