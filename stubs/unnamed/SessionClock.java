package unnamed;

/** Stand-in name: the bytes of Coil's ImageSource, as the image source names them (see Clock). */
public interface SessionClock extends Clock {
}
