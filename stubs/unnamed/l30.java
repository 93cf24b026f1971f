package unnamed;

/** Stand-in for a Compose foundation base class of scroll and drag logic, and its tween(N). */
public abstract class l30 {

    /** tween(duration, delay, easing). */
    public static TweenSpec N(int durationMillis, int delayMillis, Object easing) {
        return new TweenSpec(durationMillis, delayMillis, easing);
    }
}
