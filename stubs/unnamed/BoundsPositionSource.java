package unnamed;

/** Stand-in for a position source that holds bounds, their position and their calculator. */
public final class BoundsPositionSource extends PositionSource {
    public final BoundsRecord bounds;
    public final PositionProvider position;
    public BoundsCalculator calculator;

    public BoundsPositionSource(BoundsRecord bounds, PositionProvider position, BoundsCalculator calculator) {
        this.bounds = bounds;
        this.position = position;
        this.calculator = calculator;
    }

    @Override
    public PositionSource moveTo(PositionsScope scope, PositionProvider position, long time, long offset, long size) {
        BoundsRecord.update(bounds, time, calculator.boundsAt(time, bounds.offset, offset), size, true);
        return this;
    }

    @Override
    public BoundsCalculator calculator() {
        return calculator;
    }

    @Override
    public PositionSource withParent(PositionProvider parent) {
        return this;
    }
}
