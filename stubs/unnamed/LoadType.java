package unnamed;

/** Stand-in for androidx paging's LoadType. */
public enum LoadType {
    REFRESH,
    PREPEND,
    APPEND
}
