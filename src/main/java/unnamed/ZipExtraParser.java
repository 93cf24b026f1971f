/*
 * Callback run for each extra field of a zip entry, given the field id and its data length. Id 1
 * (zip64) may appear only once per entry and swaps saturated 32-bit header values for 64-bit
 * values from the data. Id 10 (NTFS) skips 4 bytes and passes the rest to a sub-field reader that
 * fills the three timestamp holders. Results go into Ref holders owned by the caller, which sees
 * them after the walk.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class ZipExtraParser implements BinaryCombiner {
    public final Ref.BooleanRef zip64Seen;
    /**
     * The shortest zip64 data length accepted, set by the caller.
     */
    public final long minZip64Size;
    public final Ref.LongRef size;
    public final ZipInput source;
    public final Ref.LongRef compressedSize;
    public final Ref.LongRef offset;
    public final Ref.ObjectRef modifiedAt;
    public final Ref.ObjectRef accessedAt;
    public final Ref.ObjectRef createdAt;

    public ZipExtraParser(Ref.BooleanRef zip64Seen, long minZip64Size, Ref.LongRef size, ZipInput source, Ref.LongRef compressedSize, Ref.LongRef offset, Ref.ObjectRef modifiedAt, Ref.ObjectRef accessedAt, Ref.ObjectRef createdAt) {
        this.zip64Seen = zip64Seen;
        this.minZip64Size = minZip64Size;
        this.size = size;
        this.source = source;
        this.compressedSize = compressedSize;
        this.offset = offset;
        this.modifiedAt = modifiedAt;
        this.accessedAt = accessedAt;
        this.createdAt = createdAt;
    }

    @Override
    public final Object combine(Object headerIdArg, Object dataSizeArg) {
        int headerId = ((Integer) headerIdArg).intValue();
        long dataSize = ((Long) dataSizeArg).longValue();
        ZipInput input = this.source;
        Unit unitObject = null;
        // For ids other than 1 and 10, nothing is read and Unit is returned.
        if (headerId != 1) {
            if (headerId == 10) {
                // NTFS data begins with 4 bytes that are skipped, so anything shorter fails.
                if (dataSize < 4) {
                    Failures.fail("bad zip: NTFS extra too short");
                } else {
                    input.skip(4);
                    // The sub-field walk gets dataSize minus those 4 bytes; for example, 32 leaves
                    // 28.
                    IoUtils.forEachExtraField(input, (int) (dataSize - 4), new NtfsFieldReader(this.modifiedAt, input, this.accessedAt, this.createdAt));
                    unitObject = UnitObject.INSTANCE;
                }
                return unitObject;
            }
        } else if (this.zip64Seen.element) {
            Failures.fail("bad zip: zip64 extra repeated");
            return unitObject;
        } else {
            // The flag is set before the length check, so a second zip64 field fails even when the
            // first was too short.
            this.zip64Seen.element = true;
            if (dataSize < this.minZip64Size) {
                Failures.fail("bad zip: zip64 extra too short");
                return unitObject;
            }
            // 0xFFFFFFFF in the header means the real value follows in the zip64 extra
            Ref.LongRef sizeRef = this.size;
            long sizeValue = sizeRef.element;
            if (sizeValue == 4294967295L) {
                // Reads follow the order size, compressed size, offset, each 8 little-endian
                // bytes. For example, a size of 0xFFFFFFFF is replaced from the data, while a size
                // of 500 stays 500.
                sizeValue = input.readLongLe();
            }
            sizeRef.element = sizeValue;
            Ref.LongRef compressedRef = this.compressedSize;
            long compressedValue = compressedRef.element;
            compressedRef.element = compressedValue == 4294967295L ? input.readLongLe() : 0L;
            Ref.LongRef offsetRef = this.offset;
            offsetRef.element = offsetRef.element == 4294967295L ? input.readLongLe() : 0L;
        }
        return UnitObject.INSTANCE;
    }
}
