/*
 * Creates each thread for the given runnable with one fixed name and default settings otherwise.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class AudioTrackReleaseThreadFactory implements ThreadFactory {

    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "ExoPlayer:AudioTrackReleaseThread");
    }
}
