package unnamed;

/**
 * Exposes a primary and a secondary store.
 */
public interface DataSourceHolder extends gq0, ig0 {

    r32 getPrimaryStore();

    d42 getSecondaryStore();
}
