package unnamed;

/** Stand-in for the position source of none: it holds no bounds and follows nothing. */
public final class z53 extends bb4 {
    public static final z53 a = new z53();

    private z53() {
    }

    @Override
    public bb4 a(ca4 scope, y94 position, long time, long offset, long size) {
        return this;
    }

    @Override
    public xs3 c() {
        return null;
    }

    @Override
    public bb4 g(y94 parent) {
        return this;
    }
}
