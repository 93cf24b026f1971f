package unnamed;

/** Stand-in for a holder of a two-argument callback that can be replaced. */
public class CallbackHolder {
    public BinaryCombiner combiner;
}
