package unnamed;

/**
 * Stand-in for androidx.activity's BackEventCompat as a predictive back placement reads it: touchY
 * the touch's y in pixels, swipeEdge the edge that the swipe starts from (0 the left one).
 */
public final class ScrollSpec {
    public final int touchY;
    public final int swipeEdge;

    public ScrollSpec(int touchY, int swipeEdge) {
        this.touchY = touchY;
        this.swipeEdge = swipeEdge;
    }
}
