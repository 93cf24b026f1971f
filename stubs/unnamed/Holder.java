package unnamed;

/** Stand-in for a holder of a toggle's state. */
public class Holder {
    public final ToggleStateRef toggle;

    public Holder(ToggleStateRef toggle) {
        this.toggle = toggle;
    }
}
