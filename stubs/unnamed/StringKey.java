package unnamed;

/** Stand-in for a feature flag as a registry keys it. */
public interface StringKey {
    String getKey();
}
