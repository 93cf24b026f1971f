package unnamed;

/** Stand-in for a library's key type: any object with equals and hashCode. */
public interface KeyValue {
}
