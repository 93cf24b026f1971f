package unnamed;

/** Stand-in for the session of a locked block: its gate, its host, and whether it is active and started. */
public class JobSession {
    public final CompletionGate gate = new CompletionGate();
    public final RunHost host;
    public boolean active;
    public boolean started;

    public JobSession(RunHost host) {
        this.host = host;
    }
}
