/*
 * ViewGroup that always measures to zero by zero, never positions its children and drops layout
 * requests. It hosts RippleHostView children that can still draw outside its bounds, because child
 * clipping is turned off.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.jinn.Voice.R;

import java.util.ArrayList;

public final class ZeroSizeViewGroup extends ViewGroup {
    public final int maxItems;
    public final ArrayList items;
    public final ArrayList itemViews;
    public final RippleHostMap pool;

    public ZeroSizeViewGroup(Context context) {
        super(context);
        this.maxItems = 5;
        this.items = new ArrayList();
        this.itemViews = new ArrayList();
        this.pool = new RippleHostMap(12);
        setClipChildren(false);
        // Starts with one RippleHostView, added as a child and recorded in both lists.
        RippleHostView collectionItem = new RippleHostView(context);
        this.addView(collectionItem);
        this.items.add(collectionItem);
        this.itemViews.add(collectionItem);
        this.mode = 1;
        this.setTag(R.id.hide_in_inspector_tag, Boolean.TRUE);
    }

    public int mode;

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    public final void requestLayout() {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.setMeasuredDimension(0, 0);
    }
}
