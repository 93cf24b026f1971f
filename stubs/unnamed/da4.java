package unnamed;

/** Stand-in for a nested entry of a positions scope, with its position source t. */
public class da4 {
    public final y94 t;

    public da4(y94 t) {
        this.t = t;
    }
}
