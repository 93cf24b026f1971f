package unnamed;

/** Stand-in for a position source that holds bounds, their position and their calculator. */
public final class y4 extends bb4 {
    public final mp bounds;
    public final y94 position;
    public xs3 calculator;

    public y4(mp bounds, y94 position, xs3 calculator) {
        this.bounds = bounds;
        this.position = position;
        this.calculator = calculator;
    }

    @Override
    public bb4 a(ca4 scope, y94 position, long time, long offset, long size) {
        v01.q(bounds, time, calculator.boundsAt(time, bounds.offset, offset), size, true);
        return this;
    }

    @Override
    public xs3 c() {
        return calculator;
    }

    @Override
    public bb4 g(y94 parent) {
        return this;
    }
}
