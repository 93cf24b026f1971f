package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for Compose's LayoutNode: a layout node shown as a LinearLayout, vertical unless its
 * measure policy lays out a row. Its modifier's clicks, toggles and descriptions go to the view.
 */
public class ViewNode {
    public View view;
    public Object measurePolicy;
    public Object modifier;
    public Object locals;
    public Object keyHash;
    public Object scope;

    public ViewNode() {
    }

    ViewNode(View view) {
        this.view = view;
    }

    /** Creates the node's view; a node made by a factory has none until it is emitted. */
    public void attach(Context context) {
        if (view == null) {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            view = layout;
        }
    }

    public void setMeasurePolicy(Object policy) {
        measurePolicy = policy;
        if (view instanceof LinearLayout) {
            ((LinearLayout) view).setOrientation(policy instanceof RowPolicy ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        }
    }

    public void setModifier(Object modifier) {
        this.modifier = modifier;
        ModifierViews.apply(modifier, view);
    }
}
