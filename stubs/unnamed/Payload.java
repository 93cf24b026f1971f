package unnamed;

/** Stand-in for what a PayloadHandler handles. */
public interface Payload {
}
