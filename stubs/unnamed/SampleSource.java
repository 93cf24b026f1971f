package unnamed;

/** Stand-in name: Media3's SampleStream as MediaPeriod names it (see zy3). */
public interface SampleSource extends zy3 {
}
