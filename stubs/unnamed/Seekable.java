package unnamed;

/** Stand-in for Material3's time picker state: the hour, 0 to 23, and whether it shows 24 hours. */
public interface Seekable {
    int getValue();

    void setValue(int value);

    boolean is24Hour();
}
