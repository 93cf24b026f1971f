package unnamed;

/** Stand-in for a boxed packed value (an Offset or Velocity) that a lambda receives. */
public final class PackedLong {
    public final long value;

    public PackedLong(long value) {
        this.value = value;
    }
}
