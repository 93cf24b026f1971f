package unnamed;

import android.content.Context;

/** Stand-in for Material3's ColorResourceHelper: a colour resource as a Compose colour. */
public final class ColorResourceHelper {
    private ColorResourceHelper() {
    }

    public static long getColor(Context context, int id) {
        return ColorKt.Color(context.getColor(id) & 0xffffffffL);
    }
}
