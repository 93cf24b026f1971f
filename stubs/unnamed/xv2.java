package unnamed;

/** Stand-in name: AppCompat's MenuItemImpl as a toolbar expands it: its action view collapses. */
public interface xv2 {
    boolean collapseActionView();
}
