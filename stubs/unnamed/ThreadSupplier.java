package unnamed;

import android.os.HandlerThread;
import com.google.common.base.Supplier;

/** Stand-in for Media3's asynchronous adapter threads: kind 0 the callback thread, 1 the queueing thread. */
public final class ThreadSupplier implements Supplier<HandlerThread> {
    private final int trackType;
    private final int kind;

    public ThreadSupplier(int trackType, int kind) {
        this.trackType = trackType;
        this.kind = kind;
    }

    @Override
    public HandlerThread get() {
        String prefix = kind == 0 ? "ExoPlayer:MediaCodecAsyncAdapter:" : "ExoPlayer:MediaCodecQueueingThread:";
        return new HandlerThread(prefix + PlatformUtil.trackTypeName(trackType));
    }
}
