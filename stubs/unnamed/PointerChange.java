package unnamed;

/** Stand-in for Compose UI's PointerInputChange: where the pointer is, as a packed offset. */
public class PointerChange {
    public final long position;
    public boolean consumed;

    public void consume() {
        consumed = true;
    }

    public PointerChange(long position) {
        this.position = position;
    }
}
