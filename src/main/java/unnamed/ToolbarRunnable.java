/*
 * Runnable that performs one action on a held Toolbar, chosen by kind when it runs.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

/**
 * Toolbar action picked by kind. Kind 0 collapses the expanded action view; any other kind calls
 * toolbar.showOverflowMenu().
 */
public final class ToolbarRunnable implements Runnable {
    public final int kind;
    public final Toolbar toolbar;

    public ToolbarRunnable(Toolbar toolbar, int kind) {
        this.kind = kind;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Toolbar toolbar = this.toolbar;
        switch (kind) {
            case 0:
                ExpandedActionViewMenuPresenter presenter = toolbar.mExpandedMenuPresenter;
                MenuItemImpl item;
                // A missing presenter or no current expanded item leaves the toolbar unchanged, so
                // running with nothing expanded does nothing.
                if (presenter == null) {
                    item = null;
                } else {
                    item = presenter.mCurrentExpandedItem;
                }
                if (item != null) {
                    item.collapseActionView();
                    return;
                }
                return;
            default:
                toolbar.showOverflowMenu();
                return;
        }
    }
}
