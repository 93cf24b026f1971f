package unnamed;

/** Stand-in for Compose foundation's LazyGridIntervalContent: the content lambda that declares a grid's items. */
public final class GridContent {
    public final FetchStep content;

    public GridContent(FetchStep content) {
        this.content = content;
    }
}
