package unnamed;

/** Stand-in for Compose's ripple alpha source: the opacity of a state layer. */
public interface FeatureSource {
    float getOpacity();
}
