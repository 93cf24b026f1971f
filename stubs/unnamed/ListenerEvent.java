package unnamed;

/** Stand-in for Media3's ListenerSet.Event: what each listener is told. */
public interface ListenerEvent {
    void invoke(Object listener);
}
