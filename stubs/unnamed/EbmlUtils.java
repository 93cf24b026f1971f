package unnamed;

import java.nio.charset.StandardCharsets;

/** Stand-in for jEBML's string elements and id checks. */
public final class EbmlUtils {
    private EbmlUtils() {
    }

    /** The element's data as text, up to its first zero byte. */
    public static String readString(BlockBase element, EbmlSource source) {
        element.readData(source);
        byte[] bytes = element.data.array();
        int length = 0;
        while (length < bytes.length && bytes[length] != 0) {
            length++;
        }
        return new String(bytes, 0, length, StandardCharsets.UTF_8);
    }

    public static boolean matches(BlockBase element, TypeRegistryEntry type) {
        return type.buffer.asReadOnlyBuffer().equals(element.id);
    }
}
