package unnamed;

/** Stand-in for a focus owner: the root of its focus tree. */
public class LocalState {
    public final FocusNode root;

    public LocalState(FocusNode root) {
        this.root = root;
    }
}
