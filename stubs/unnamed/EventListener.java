package unnamed;

/** Stand-in for a listener of events. */
public interface EventListener {
    void onEvent(Event event);
}
