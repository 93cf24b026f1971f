package unnamed;

/** Stand-in for a listener of a player's int states. */
public interface StateListener {
    void onValueChanged(int value);

    void onSecondaryValueChanged(int value);
}
