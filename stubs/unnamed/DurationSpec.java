package unnamed;

/** Stand-in for Compose UI's Color as a boxed value: the packed colour. */
public final class DurationSpec {
    public final long value;

    public DurationSpec(long value) {
        this.value = value;
    }

    public static ValueSpace spaceOf(long color) {
        return new ValueSpace((int) (color & 63L));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DurationSpec && ((DurationSpec) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
