/*
 * A closeable session that exposes a clock and a source.
 */
package unnamed;

import java.io.Closeable;

public abstract class Session implements Closeable {
    public abstract SessionClock getClock();

    public abstract SessionSource getSource();
}
