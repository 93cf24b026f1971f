package unnamed;

/** Stand-in for the holder of a press in progress, which its press tasks set and clear. */
public final class InteractionTarget {
    public volatile Object press;
}
