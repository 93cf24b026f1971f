package unnamed;

/** Stand-in for Material's SwipeToDismissBoxState: the anchored drag that a swipe moves. */
public final class SwipeHandler {
    public final ShakeState dragState;

    public SwipeHandler(ShakeState dragState) {
        this.dragState = dragState;
    }
}
