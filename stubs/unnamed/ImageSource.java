package unnamed;

/** Stand-in for Coil's ImageSource.Metadata: what is known of where the bytes came from. */
public interface ImageSource {
}
