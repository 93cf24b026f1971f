/*
 * SizeResolver that returns a square size whose side is the larger screen dimension. The size is
 * computed at once without suspending. equals and hashCode follow the held Context.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.DisplayMetrics;

public final class DisplayCacheFactory implements SizeResolver {
    public final Context context;

    public DisplayCacheFactory(Context context) {
        this.context = context;
    }

    @Override
    public final Object size(Continuation dis) {
        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
        // For example, a 1080 by 2400 pixel display gives 2400 by 2400, which covers the screen in
        // either orientation.
        int max = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
        PixelSize dimension = new PixelSize(max);
        return new ImageSize(dimension, dimension);
    }

    @Override
    public final boolean equals(Object otherObj) {
        if (this == otherObj) return true;
        if (!(otherObj instanceof DisplayCacheFactory)) {
            return false;
        }
        Context context2 = ((DisplayCacheFactory) otherObj).context;
        return Intrinsics.areEqual(this.context, context2);
    }

    @Override
    public final int hashCode() {
        return this.context.hashCode();
    }
}
