package unnamed;

/**
 * Stand-in for a library's three-argument function constants. p processes a select clause's
 * result when the clause gives none of its own: it always answers null.
 */
public final class ry3 implements wn1 {
    public static final ry3 p = new ry3(0);
    public final int kind;

    public ry3(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object clause, Object parameter, Object clauseResult) {
        return null;
    }
}
