package unnamed;

/** Stand-in name: Compose UI's Measurable as some files name it; e measures. */
public interface zl2 extends MeasurableChild {
    wi3 e(long constraints);

    @Override
    default PlacedChild measure(long constraints) {
        return e(constraints);
    }
}
