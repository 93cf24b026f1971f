package unnamed;

/** Stand-in for Material's SwipeToDismissBoxValue. */
public enum SwipeValue {
    StartToEnd,
    EndToStart,
    Settled
}
