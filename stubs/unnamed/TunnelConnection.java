package unnamed;

import java.net.Socket;

/** Stand-in for a connection whose socket a CONNECT tunnel hands over to the caller. */
public class TunnelConnection extends Route {
    public final Socket socket;
    public boolean tunnelStarted;

    public TunnelConnection(Socket socket) {
        this.socket = socket;
    }

    public void startTunnel() {
        tunnelStarted = true;
    }
}
