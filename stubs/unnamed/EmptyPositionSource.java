package unnamed;

/** Stand-in for the position source of none: it holds no bounds and follows nothing. */
public final class EmptyPositionSource extends PositionSource {
    public static final EmptyPositionSource INSTANCE = new EmptyPositionSource();

    private EmptyPositionSource() {
    }

    @Override
    public PositionSource moveTo(PositionsScope scope, PositionProvider position, long time, long offset, long size) {
        return this;
    }

    @Override
    public BoundsCalculator calculator() {
        return null;
    }

    @Override
    public PositionSource withParent(PositionProvider parent) {
        return this;
    }
}
