package unnamed;

/** Stand-in for the cursor of an iteration over linked entries: the slot it last yielded. */
public final class EntryCursor {
    public int index = Integer.MAX_VALUE;
}
