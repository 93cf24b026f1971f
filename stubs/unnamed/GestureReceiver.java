package unnamed;

/** Stand-in for the receiver that a gesture callback runs on, handed in by the library. */
public interface GestureReceiver {
}
