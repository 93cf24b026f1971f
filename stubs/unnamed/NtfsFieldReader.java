/*
 * Fills the three refs from the 24-byte tag-1 attribute and ignores other tags, but its failures
 * throw IllegalStateException where okio throws IOException.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

/**
 * Stand-in for okio's NTFS extra reader: attribute 1 holds the modified, accessed and created
 * times (100 ns units since 1601), each put in its ref.
 */
public final class NtfsFieldReader implements BinaryCombiner {
    public final Ref.ObjectRef modifiedAt;
    public final ZipInput input;
    public final Ref.ObjectRef accessedAt;
    public final Ref.ObjectRef createdAt;

    public NtfsFieldReader(Ref.ObjectRef modifiedAt, ZipInput input, Ref.ObjectRef accessedAt, Ref.ObjectRef createdAt) {
        this.modifiedAt = modifiedAt;
        this.input = input;
        this.accessedAt = accessedAt;
        this.createdAt = createdAt;
    }

    @Override
    public Object combine(Object attributeTag, Object attributeSize) {
        if (((Integer) attributeTag) == 1) {
            if (modifiedAt.element != null) {
                throw new IllegalStateException("bad zip: NTFS extra attribute tag 0x0001 repeated");
            }
            if (((Long) attributeSize) != 24L) {
                throw new IllegalStateException("bad zip: NTFS extra attribute tag 0x0001 size != 24");
            }
            modifiedAt.element = input.readLongLe();
            accessedAt.element = input.readLongLe();
            createdAt.element = input.readLongLe();
        }
        return UnitObject.INSTANCE;
    }
}
