package unnamed;

/** Stand-in for Media3's Mp4Box type names: an atom type's four characters. */
public final class AtomTypes {
    private AtomTypes() {
    }

    public static String toName(int type) {
        return new String(new char[] {(char) ((type >> 24) & 0xff), (char) ((type >> 16) & 0xff), (char) ((type >> 8) & 0xff), (char) (type & 0xff)});
    }
}
