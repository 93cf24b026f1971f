package unnamed;

import kotlinx.coroutines.channels.BufferedChannelKt;
import kotlinx.coroutines.internal.Symbol;

/** Stand-in name: kotlinx.coroutines' channel cell states and segment size. */
public final class ChannelConstants {
    public static final int SEGMENT_SIZE = BufferedChannelKt.SEGMENT_SIZE;
    public static final Symbol BUFFERED = BufferedChannelKt.BUFFERED;
    public static final Symbol CHANNEL_CLOSED = BufferedChannelKt.getCHANNEL_CLOSED();
    public static final Symbol DONE_RCV = new Symbol("DONE_RCV");
    /** The final states of a cell whose sender, or receiver, was cancelled. */
    public static final Symbol CELL_DONE = new Symbol("INTERRUPTED_SEND");
    public static final Symbol CELL_CLOSED = new Symbol("INTERRUPTED_RCV");
    /** Passing states of a cell that another thread is resuming. */
    public static final Symbol INTERRUPTED_SEND = new Symbol("RESUMING_BY_EB");
    public static final Symbol INTERRUPTED_RECEIVE = new Symbol("RESUMING_BY_RCV");

    private ChannelConstants() {
    }
}
