package unnamed;

/**
 * Stand-in for Compose foundation's PressInteraction: a press at a position, released or cancelled.
 * Its Press, Release and Cancel under the names go3, ho3 and fo3 are its subclasses.
 */
public class PressInteraction implements n12 {
    public final long position;
    public final String stage;

    public PressInteraction(long position, String stage) {
        this.position = position;
        this.stage = stage;
    }
}
