package unnamed;

/** Stand-in for kotlin's Ref.IntRef: a captured int variable. */
public final class CounterHolder {
    public int value;
}
