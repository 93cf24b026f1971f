/*
 * Holds an atom's type, size and minimum header size for reporting. The three-argument constructor
 * sets variant 0, whose toString builds an AtomSizeTooSmall message with the type name from
 * AtomTypes. The no-argument constructor sets variant 1, which falls back to Object.toString.
 */
package unnamed;

public final class AtomSizeInfo implements Reportable {
    public final int variant;
    public int atomType;
    public long atomSize;
    public int minHeaderSize;

    public AtomSizeInfo(int atomType, int minHeaderSize, long atomSize) {
        this.variant = 0;
        this.atomType = atomType;
        this.atomSize = atomSize;
        this.minHeaderSize = minHeaderSize;
    }

    @Override
    public String toString() {
        switch (this.variant) {
            case 0:
                return StringBuilders.finish(new StringBuilder("AtomSizeTooSmall{type=").append(AtomTypes.toName(this.atomType))
                        .append(", size=").append(this.atomSize).append(", minHeaderSize="), this.minHeaderSize, "}");
            default:
                return super.toString();
        }
    }

    public AtomSizeInfo() {
        this.variant = 1;
    }
}
