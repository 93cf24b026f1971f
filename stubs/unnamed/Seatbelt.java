package unnamed;

/** Stand-in for the state that keeps a placer's primary and alternate drawings. */
public class Seatbelt {
    public Anchor primary;
    public Anchor alternate;
}
