package unnamed;

/** Stand-in for Media3's bundle conversions: a value to its bundle and back. */
public interface BundleConverter {
    Object apply(Object value);
}
