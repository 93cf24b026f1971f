package unnamed;

/**
 * Stand-in for jEBML's EBMLReader: reads an element's id and size (EBML variable-length ints) and
 * makes the element of the type registered for that id, or a plain one.
 */
public final class Format2Reader {
    private final EbmlSource source;

    static {
        // The Matroska attachment types register themselves when their class loads.
        EbmlElementIds.ATTACHED_FILE.getClass();
    }

    public Format2Reader(EbmlSource source) {
        this.source = source;
    }

    public BlockBase readNextElement() {
        int first = source.readByte();
        int idLength = Integer.numberOfLeadingZeros(first) - 23;
        if (first == 0 || idLength > 4) {
            throw new EbmlParseException("Invalid element id");
        }
        int id = first;
        for (int index = 1; index < idLength; index++) {
            id = id << 8 | source.readByte();
        }
        int sizeFirst = source.readByte();
        int sizeLength = Integer.numberOfLeadingZeros(sizeFirst) - 23;
        if (sizeFirst == 0) {
            throw new EbmlParseException("Invalid element size");
        }
        long size = sizeFirst & (0xFF >> sizeLength);
        for (int index = 1; index < sizeLength; index++) {
            size = size << 8 | source.readByte();
        }
        BlockBase element = create(id);
        element.headerSize = idLength + sizeLength;
        element.size = size;
        return element;
    }

    private static BlockBase create(int id) {
        BlockBase plain = new IndexedBlock(id);
        TypeRegistryEntry entry = (TypeRegistryEntry) TypeRegistryEntry.registry.get(BufferKeys.keyOf(plain.id));
        if (entry == null || entry.type == IndexedBlock.class) {
            return plain;
        }
        try {
            return (BlockBase) entry.type.getConstructor(int.class).newInstance(id);
        } catch (ReflectiveOperationException failed) {
            throw new EbmlParseException("Cannot make a " + entry.name + ": " + failed);
        }
    }
}
