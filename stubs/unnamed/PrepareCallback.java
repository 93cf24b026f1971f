package unnamed;

/** Stand-in name: Media3's MediaPeriod.Callback, told when a period has prepared. */
public interface PrepareCallback {
}
