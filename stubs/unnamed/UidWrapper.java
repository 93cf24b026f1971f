package unnamed;

/** Stand-in for Media3's MediaPeriodId's base: the uid of the period it names. */
public class UidWrapper {
    public final Object periodUid;

    public UidWrapper(Object periodUid) {
        this.periodUid = periodUid;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UidWrapper && periodUid.equals(((UidWrapper) other).periodUid);
    }

    @Override
    public int hashCode() {
        return periodUid.hashCode();
    }
}
