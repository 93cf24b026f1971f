package unnamed;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

/** Stand-in name: kotlin's Charsets. */
public final class CharsetConstants {
    public static final Charset UTF_8 = Charsets.UTF_8;

    private CharsetConstants() {
    }
}
