package unnamed;

import okio.BufferedSource;

/** Stand-in name: the bytes of Coil's ImageSource, as an okio source. */
public interface Clock {
    BufferedSource source();
}
