package unnamed;

/** Stand-in for a source of positions that may give the calculator to use. */
public interface PositionProvider {
    BoundsCalculator calculator();
}
