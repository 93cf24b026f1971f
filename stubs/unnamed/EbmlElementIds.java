/*
 * Declares five Matroska attachment element types by element class, name and two-byte id.
 */
package unnamed;

/** Stand-in for jEBML's Matroska element types of an attached file, registered by their ids. */
public final class EbmlElementIds {
    public static final TypeRegistryEntry ATTACHED_FILE = new TypeRegistryEntry(MasterElement.class, "AttachedFile", new byte[] {0x61, (byte) 0xA7}, 3);
    public static final TypeRegistryEntry FILE_DESCRIPTION = new TypeRegistryEntry(IndexedBlock.class, "FileDescription", new byte[] {0x46, 0x7E}, 4);
    public static final TypeRegistryEntry FILE_NAME = new TypeRegistryEntry(IndexedBlock.class, "FileName", new byte[] {0x46, 0x6E}, 4);
    public static final TypeRegistryEntry FILE_MIME_TYPE = new TypeRegistryEntry(IndexedBlock.class, "FileMimeType", new byte[] {0x46, 0x60}, 4);
    public static final TypeRegistryEntry FILE_DATA = new TypeRegistryEntry(IndexedBlock.class, "FileData", new byte[] {0x46, 0x5C}, 4);

    private EbmlElementIds() {
    }
}
