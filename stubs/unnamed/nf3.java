package unnamed;

import android.content.Context;

/** Stand-in for Compose's colorResource: a colour resource as a Compose colour. */
public final class nf3 {
    private nf3() {
    }

    public static long u(Context context, int id) {
        return ColorKt.Color(context.getColor(id) & 0xffffffffL);
    }
}
