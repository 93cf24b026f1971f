package unnamed;

/** Stand-in name: the base of small state records, of a kind. */
public class KindedState {
    public final int kind;

    public KindedState(int kind) {
        this.kind = kind;
    }
}
