package unnamed;

/** Stand-in for Compose UI's Measurable: measures to a PlacedChild within constraints. */
public interface MeasurableChild {
    PlacedChild measure(long constraints);
}
