package unnamed;

/**
 * Stand-in name: kotlinx.coroutines' BufferedChannel, with its internal
 * waitExpandBufferCompletion under its plain name.
 */
public class BufferedChannel extends kotlinx.coroutines.channels.BufferedChannel {
    public BufferedChannel(int capacity) {
        super(capacity, null);
    }

    public final void waitExpandBufferCompletion(long globalIndex) {
        waitExpandBufferCompletion$kotlinx_coroutines_core(globalIndex);
    }
}
