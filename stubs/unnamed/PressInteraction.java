package unnamed;

/** Stand-in for Compose foundation's PressInteraction: a press at a position, released or cancelled. */
public final class PressInteraction {
    public final long position;
    public final String stage;

    public PressInteraction(long position, String stage) {
        this.position = position;
        this.stage = stage;
    }
}
