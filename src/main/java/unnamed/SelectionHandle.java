/*
 * Semantics key for selection handle info, plus a helper that lowers the y half of a packed float
 * pair.
 */
package unnamed;

public abstract class SelectionHandle {
    public static final SemanticsKey handleInfo = new SemanticsKey("SelectionHandleInfo");

    /**
     * The packed value holds x float bits in the high 32 bits and y in the low 32; for example
     * (5.0, 10.0) comes back as (5.0, 9.0).
     */
    public static final long shiftHandleOffset(long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (4294967295L & packed)) - 1.0f;
        long xBits = Float.floatToRawIntBits(x);
        return (Float.floatToRawIntBits(y) & 4294967295L) | (xBits << 32);
    }
}
