/*
 * Layer update step that applies a packed x/y offset to the given layer properties and resets the
 * pivot to the origin.
 */
package unnamed;

public final class OffsetSetter extends LambdaBase implements FetchStep {
    public final long packedOffset;

    public OffsetSetter(long packedOffset) {
        super(1);
        this.packedOffset = packedOffset;
    }

    @Override
    public final Object invoke(Object obj) {
        LayerProperties layer = (LayerProperties) obj;
        long offset = this.packedOffset;
        // x is stored in the high 32 bits, y in the low 32 bits
        layer.setOffsetX(Float.intBitsToFloat((int) (offset >> 32)));
        // The mask keeps the low 32 bits, the raw bits of y. For example, packedOffset
        // 0x3F800000_40000000 gives x 1.0 and y 2.0.
        layer.setOffsetY(Float.intBitsToFloat((int) (offset & 4294967295L)));
        // The pivot is the packed pair (0, 0).
        layer.setPivot(ComposeMath.packFloats(0.0f, 0.0f));
        return UnitObject.INSTANCE;
    }
}
