package unnamed;

/** Stand-in for the wrapper of a legacy browser connection. */
public final class LegacyBrowserWrapper {
    public final LegacyBrowserSource source;

    public LegacyBrowserWrapper(LegacyBrowserSource source) {
        this.source = source;
    }
}
