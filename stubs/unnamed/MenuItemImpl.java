package unnamed;

/** Stand-in for AppCompat's MenuItemImpl as a toolbar expands it: its action view collapses. */
public interface MenuItemImpl {
    boolean collapseActionView();
}
