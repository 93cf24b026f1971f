package unnamed;

/** Stand-in for the library actions by kind that MediaBrowserHelper.EMPTY holds; they carry only their kind. */
public final class PageCountAction {
    public final int kind;

    public PageCountAction(int kind) {
        this.kind = kind;
    }
}
