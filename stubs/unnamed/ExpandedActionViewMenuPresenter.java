package unnamed;

/** Stand-in for AppCompat's Toolbar.ExpandedActionViewMenuPresenter: its expanded item. */
public class ExpandedActionViewMenuPresenter {
    public MenuItemImpl mCurrentExpandedItem;
}
