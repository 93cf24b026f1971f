package unnamed;

/** Stand-in for Media3's Extractor, as an extension's constructor builds it. */
public interface ContainerExtractor {
}
