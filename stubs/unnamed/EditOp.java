package unnamed;

/** Stand-in for Compose's EditCommand: one change that an input method asks of the editing buffer. */
public interface EditOp {
    void applyTo(EditBuffer buffer);
}
