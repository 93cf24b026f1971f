package unnamed;

/** Stand-in for Compose runtime's Applier, which the stand-in's operations do not touch. */
public interface NodeApplier {
}
