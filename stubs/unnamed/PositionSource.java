package unnamed;

/**
 * Stand-in for the base of a shared element's position sources: moveTo moves the bounds to a time
 * and gives the source that follows, calculator gives the calculator, withParent takes the parent.
 */
public abstract class PositionSource {
    public abstract PositionSource moveTo(PositionsScope scope, PositionProvider position, long time, long offset, long size);

    public abstract BoundsCalculator calculator();

    public abstract PositionSource withParent(PositionProvider parent);
}
