package unnamed;

/** Stand-in for a Compose offset transform: maps a packed offset to another. */
public interface OffsetTransform {
    long identity(long value);
}
