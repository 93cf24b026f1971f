/*
 * Byte container built either empty or from a given byte array.
 */
package unnamed;

public class ByteArrayBox extends ByteContainer
{
    public ByteArrayBox() {
    }
    
    public ByteArrayBox(final byte[] array) {
        super(array);
    }
}
