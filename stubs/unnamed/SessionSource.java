package unnamed;

/** Stand-in name: Coil's ImageSource.Metadata, as the image source names it (see ImageSource). */
public interface SessionSource extends ImageSource {
}
