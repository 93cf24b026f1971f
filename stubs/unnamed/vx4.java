package unnamed;

/** Stand-in name: AppCompat's Toolbar.ExpandedActionViewMenuPresenter: j its expanded item. */
public class vx4 {
    public xv2 j;
}
