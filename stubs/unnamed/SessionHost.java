package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Stand-in for Media3's MediaSessionImpl as its tasks see it: its callback, its controllers, its executor. */
public class SessionHost {
    public final HostCallback callback;
    public final List<ControllerInfo> clients = new ArrayList<>();
    public final Executor executor;

    public SessionHost(HostCallback callback, Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    public void register(ControllerInfo client) {
        if (!clients.contains(client)) {
            clients.add(client);
        }
    }
}
