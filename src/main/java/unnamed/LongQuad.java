/*
 * Immutable group of four corner longs, compared field by field through LongUtil.same, with a hash
 * code that mixes all four fields.
 */
package unnamed;

public final class LongQuad {
    public final long bottomLeft;
    public final long bottomRight;
    public final long topLeft;
    public final long topRight;

    /**
     * Arguments run top row then bottom row, which differs from the field declaration order, so
     * callers pass topLeft, topRight, bottomLeft, bottomRight.
     */
    public LongQuad(long topLeft, long topRight, long bottomLeft, long bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof LongQuad)) {
            LongQuad longQuad = (LongQuad) obj;
            return LongUtil.same(this.topLeft, longQuad.topLeft) && LongUtil.same(this.topRight, longQuad.topRight) && LongUtil.same(this.bottomLeft, longQuad.bottomLeft) && LongUtil.same(this.bottomRight, longQuad.bottomRight);
        }
        return false;
    }

    public final int hashCode() {
        // Folds topLeft, topRight and bottomLeft through IntMathUtil.combine with factor 31, then
        // adds the hash of bottomRight.
        return Long.hashCode(this.bottomRight) + IntMathUtil.combine(IntMathUtil.combine(Long.hashCode(this.topLeft) * 31, 31, this.topRight), 31, this.bottomLeft);
    }
}
