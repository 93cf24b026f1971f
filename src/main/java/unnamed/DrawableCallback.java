/*
 * Callback whose single method receives a Drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableCallback
{
    void onDrawableLoaded(Drawable p0);
}
