package unnamed;

/** Stand-in for the options of a smooth scroll: direct scrolls at once, without steps. */
public final class ScrollOptions {
    public final boolean direct;

    public ScrollOptions(boolean direct) {
        this.direct = direct;
    }
}
