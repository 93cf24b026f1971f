/*
 * Immutable holder of five floats whose equality compares each field through DpUtils.equal and
 * whose hash combines all five in field order.
 */
package unnamed;

public final class FloatTuple {
    public final float first;
    public final float second;
    public final float third;
    public final float fourth;
    public final float fifth;

    /**
     * The argument named ignored is not stored; the sixth argument fills fifth.
     */
    public FloatTuple(float first, float second, float third, float fourth, float ignored, float fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final boolean equals(Object other) {
        // Identical references are equal at once; otherwise all five fields must match under
        // DpUtils.equal.
        if (this != other) {

            if (other != null && other instanceof FloatTuple) {
                FloatTuple elementB = (FloatTuple) other;
                float otherFirst = elementB.first;
                if (DpUtils.equal(this.first, otherFirst) && DpUtils.equal(this.second, elementB.second) && DpUtils.equal(this.third, elementB.third) && DpUtils.equal(this.fourth, elementB.fourth) && DpUtils.equal(this.fifth, elementB.fifth)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Starts from 31 times first's hash, folds in second through fourth with HashUtils.mix and
        // 31, then adds fifth's hash.
        int elementA = Float.hashCode(this.first) * 31;
        int withSecond = HashUtils.mix(this.second, elementA, 31);
        int withThird = HashUtils.mix(this.third, withSecond, 31);
        int withFourth = HashUtils.mix(this.fourth, withThird, 31);
        return Float.hashCode(this.fifth) + withFourth;
    }
}
