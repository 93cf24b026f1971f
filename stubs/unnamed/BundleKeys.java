package unnamed;

/** Stand-in for Media3's bundle key helpers: keys are base-36 field numbers after this prefix. */
public final class BundleKeys {
    public static final String PREFIX = "";

    private BundleKeys() {
    }
}
