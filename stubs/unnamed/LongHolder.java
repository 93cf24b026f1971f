package unnamed;

/** Stand-in for kotlin's Ref.LongRef: a captured long. */
public final class LongHolder {
    public long value;
}
