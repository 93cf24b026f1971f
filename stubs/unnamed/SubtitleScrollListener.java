package unnamed;

/** Stand-in for a nested-scroll listener: told when a scroll hits its limit and of its progress. */
public interface SubtitleScrollListener {
    void onScrollLimit(int x, int y, int direction, boolean canScroll);

    void onScrollProgress(int x, int y, int dx, int dy);
}
