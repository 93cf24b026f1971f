package unnamed;

/** Stand-in for the position of a host, as a packed offset. */
public final class Nodes {
    private Nodes() {
    }

    public static long positionOf(Host host) {
        return host instanceof PositionHost ? ((PositionHost) host).position() : 0L;
    }

    /** A host that knows its position. */
    public interface PositionHost extends Host {
        long position();
    }
}
