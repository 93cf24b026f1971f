package unnamed;

import java.nio.ByteBuffer;

/** Stand-in for emoji2's flatbuffer MetadataItem: a table in the metadata buffer. */
public final class GlyphMetadata {
    public final ByteBuffer buffer;
    public final int position;

    public GlyphMetadata(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    /** The offset of the table's field at the vtable offset, or 0 when the table lacks it. */
    public int offset(int vtableOffset) {
        int vtable = position - buffer.getInt(position);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }
}
