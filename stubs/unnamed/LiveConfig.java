package unnamed;

import android.os.Bundle;

/** Stand-in for Media3's MediaItem.LiveConfiguration: the target, lowest and highest offsets of a live stream. */
public final class LiveConfig {
    public final long targetOffsetMs;
    public final long minOffsetMs;
    public final long maxOffsetMs;

    public LiveConfig(LiveConfigBuilder builder) {
        this(builder.targetOffsetMs, builder.minOffsetMs, builder.maxOffsetMs);
    }

    public LiveConfig(long targetOffsetMs, long minOffsetMs, long maxOffsetMs) {
        this.targetOffsetMs = targetOffsetMs;
        this.minOffsetMs = minOffsetMs;
        this.maxOffsetMs = maxOffsetMs;
    }

    public static LiveConfig fromBundle(Bundle bundle) {
        return new LiveConfig(bundle.getLong("target"), bundle.getLong("min"), bundle.getLong("max"));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LiveConfig && ((LiveConfig) other).targetOffsetMs == targetOffsetMs
                && ((LiveConfig) other).minOffsetMs == minOffsetMs && ((LiveConfig) other).maxOffsetMs == maxOffsetMs;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(targetOffsetMs) * 31 + Long.hashCode(minOffsetMs);
    }
}
