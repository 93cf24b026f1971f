package unnamed;

/** Stand-in for the scope of a Material3 slot. */
public interface SlotScope {
}
