package unnamed;

/** Stand-in for a Compose foundation base class of scroll and drag logic, and animation's tween. */
public abstract class ScrollDragBase {

    /** tween(duration, delay, easing). */
    public static TweenSpec tween(int durationMillis, int delayMillis, Object easing) {
        return new TweenSpec(durationMillis, delayMillis, easing);
    }
}
