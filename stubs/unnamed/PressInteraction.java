package unnamed;

/**
 * Stand-in for Compose foundation's PressInteraction: a press at a position, released or cancelled.
 * Its Press, Release and Cancel are its subclasses.
 */
public class PressInteraction implements Interaction {
    public final long position;
    public final String stage;

    public PressInteraction(long position, String stage) {
        this.position = position;
        this.stage = stage;
    }

    /** A press at a position. */
    public static final class Press extends PressInteraction {
        public Press(long position) {
            super(position, "Press");
        }
    }

    /** The release of its press. */
    public static final class Release extends PressInteraction {
        public final Press press;

        public Release(Press press) {
            super(press.position, "Release");
            this.press = press;
        }
    }

    /** The cancel of its press. */
    public static final class Cancel extends PressInteraction {
        public final Press press;

        public Cancel(Press press) {
            super(press.position, "Cancel");
            this.press = press;
        }
    }
}
