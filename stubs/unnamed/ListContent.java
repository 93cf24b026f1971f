package unnamed;

/** Stand-in for Compose foundation's LazyListIntervalContent: the content lambda that declares a list's items. */
public final class ListContent {
    public final FetchStep content;

    public ListContent(FetchStep content) {
        this.content = content;
    }
}
