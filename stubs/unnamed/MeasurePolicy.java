package unnamed;

/** Stand-in for Compose UI's MeasurePolicy. */
public interface MeasurePolicy {
}
