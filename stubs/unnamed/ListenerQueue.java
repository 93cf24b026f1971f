package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for Media3's ListenerSet: listeners told of each event by its flag. */
public final class ListenerQueue {
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

    public void send(int eventFlag, ListenerEvent event) {
        for (Object listener : listeners) {
            event.invoke(listener);
        }
    }
}
