package unnamed;

/**
 * Stand-in for Compose UI's NodeCoordinator as a hit test uses it. The stand-in lays nodes out
 * as Android views, which do their own hit testing, so a coordinator adds no hits.
 */
public class Coordinator {
    public static final ShapeSpec DEFAULT_SHAPE = ShapeSpec.RECTANGLE;
    public static final Object TOUCH_SOURCE = new Object();

    /** A position in this coordinator's own coordinates; the stand-in lays out at the origin. */
    public long toLocal(long position, boolean includeMotionFrame) {
        return position;
    }

    public void hitTest(Object source, long position, HitResults results, int pointerType, boolean inLayer) {
    }
}
