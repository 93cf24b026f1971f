package unnamed;

/** Stand-in for the receiver of a player setting that comes as an int. */
public interface IntSink {
    void applyPrimary(int value);

    void applySecondary(int value);

    void applyTertiary(int value);

    void applyDefault(int value);
}
