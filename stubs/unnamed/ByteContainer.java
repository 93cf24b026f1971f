package unnamed;

/** Stand-in for a library's byte container: it holds a byte array, empty unless one is given. */
public class ByteContainer {
    public byte[] array;

    public ByteContainer() {
        this(new byte[0]);
    }

    public ByteContainer(byte[] array) {
        this.array = array;
    }
}
