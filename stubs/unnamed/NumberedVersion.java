package unnamed;

/** Stand-in for a version stamp with a number: a higher number is newer. */
public final class NumberedVersion implements VersionMark {
    public final long number;

    public NumberedVersion(long number) {
        this.number = number;
    }
}
