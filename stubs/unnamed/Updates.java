package unnamed;

/** Stand-in for applying an update to its target: a tracker's target takes the new value. */
public final class Updates {
    private Updates() {
    }

    public static void apply(Object target, ValueUpdate update) {
        if (target instanceof ImageUrlRef) {
            ((ImageUrlRef) target).setValue(update.value);
        } else if (target instanceof SnapshotTracker) {
            ((SnapshotTracker) target).value = update.value;
        }
    }
}
