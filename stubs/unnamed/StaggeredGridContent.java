package unnamed;

/** Stand-in for Compose foundation's LazyStaggeredGridIntervalContent: the content lambda of a staggered grid. */
public final class StaggeredGridContent {
    public final FetchStep content;

    public StaggeredGridContent(FetchStep content) {
        this.content = content;
    }
}
