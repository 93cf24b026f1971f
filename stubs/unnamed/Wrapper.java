package unnamed;

/** Stand-in for the holder of a Seatbelt state. */
public class Wrapper {
    public final Seatbelt state = new Seatbelt();
}
