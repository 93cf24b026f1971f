package unnamed;

/** Stand-in for Media3's legacy browser compat, which a controller of a legacy token keeps. */
public final class LegacyBrowserCompat {
    public final LegacyBrowserWrapper wrapper;

    public LegacyBrowserCompat(LegacyBrowserWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
