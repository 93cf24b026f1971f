package unnamed;

/**
 * Stand-in for okio's NTFS extra reader: attribute 1 holds the modified, accessed and created
 * times (100 ns units since 1601), each put in its ref.
 */
public final class NtfsFieldReader implements BinaryCombiner {
    public final LazyRef modifiedAt;
    public final ZipInput input;
    public final LazyRef accessedAt;
    public final LazyRef createdAt;

    public NtfsFieldReader(LazyRef modifiedAt, ZipInput input, LazyRef accessedAt, LazyRef createdAt) {
        this.modifiedAt = modifiedAt;
        this.input = input;
        this.accessedAt = accessedAt;
        this.createdAt = createdAt;
    }

    @Override
    public Object combine(Object attributeTag, Object attributeSize) {
        if (((Integer) attributeTag) == 1) {
            if (modifiedAt.value != null) {
                throw new IllegalStateException("bad zip: NTFS extra attribute tag 0x0001 repeated");
            }
            if (((Long) attributeSize) != 24L) {
                throw new IllegalStateException("bad zip: NTFS extra attribute tag 0x0001 size != 24");
            }
            modifiedAt.value = input.readLongLe();
            accessedAt.value = input.readLongLe();
            createdAt.value = input.readLongLe();
        }
        return UnitObject.INSTANCE;
    }
}
