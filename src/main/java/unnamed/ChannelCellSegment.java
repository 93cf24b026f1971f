/*
 * Holds one segment of a buffered channel's cells, and handles cancellation of a waiter parked in
 * one of them. Each cell keeps an element slot and a state slot in a single atomic array.
 * onCancellation works out from the index whether a sender or a receiver was cancelled. It then
 * replaces a waiter's state through casState, clears the element with setElement, and reports the
 * freed slot through onCancelledRequest.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ChannelCellSegment extends LinkedSegment {
    public final BufferedChannel channel;
    // two entries per cell: the element at an even index, its state at the following odd index
    public final AtomicReferenceArray cells;

    public ChannelCellSegment(long id, ChannelCellSegment prev, BufferedChannel channel, int pointers) {
        super(id, prev, pointers);
        this.channel = channel;
        cells = new AtomicReferenceArray<>(ChannelConstants.SEGMENT_SIZE * 2);
    }

    @Override
    public final int getNumberOfSlots() {
        return ChannelConstants.SEGMENT_SIZE;
    }

    @Override
    public final void onCancellation(int i, CancellationContext context) {
        // An index at or above SEGMENT_SIZE means a sender was cancelled, and it is shifted back
        // into the cell range. For example, if SEGMENT_SIZE were 32, index 37 would become sender
        // cell 5, while index 5 stays receiver cell 5.
        int segmentSize = ChannelConstants.SEGMENT_SIZE;
        boolean isSender;
        if (i >= segmentSize) {
            isSender = true;
        } else {
            isSender = false;
        }
        if (isSender) {
            i -= segmentSize;
        }
        int elementIndex = i * 2;
        cells.get(elementIndex);
        while (true) {
            Object state = getState(i);
            boolean isSendWaiter = state instanceof SendWaiter;
            BufferedChannel channel = this.channel;
            // Interrupted states are read again until they change. Closed, buffered and DONE_RCV
            // cells are left as they are, and any other state that is not a waiter fails with its
            // value in the message.
            if (!isSendWaiter && !(state instanceof ReceiveWaiter)) {
                if (state != ChannelConstants.CELL_DONE && state != ChannelConstants.CELL_CLOSED) {
                    if (state == ChannelConstants.INTERRUPTED_SEND || state == ChannelConstants.INTERRUPTED_RECEIVE) {
                        continue;
                    }
                    if (state != ChannelConstants.CHANNEL_CLOSED && state != ChannelConstants.BUFFERED
                            && state != ChannelConstants.DONE_RCV) {
                        ChannelErrors.failWithState(state, "unexpected state: ");
                        return;
                    }
                } else {
                    setElement(i, null);
                    if (isSender) {
                        channel.getClass();
                        return;
                    }
                }
            } else {
                // Only a waiter's state is replaced: a sender's becomes CELL_DONE and a receiver's
                // becomes CELL_CLOSED. If the CAS loses a race, the loop reads the state again and
                // decides anew.
                if (!casState(i, state, isSender ? ChannelConstants.CELL_DONE : ChannelConstants.CELL_CLOSED)) {
                    continue;
                }
                setElement(i, null);
                onCancelledRequest(i, !isSender);
                if (isSender) {
                    channel.getClass();
                }
            }
            return;
        }
    }

    public final boolean casState(int index, Object expectedState, Object newState) {
        // The state of cell n sits at slot 2n+1, so cell 3 uses slot 7. The loop returns false
        // only once the stored state no longer equals expectedState.
        int stateIndex = index * 2 + 1;
        AtomicReferenceArray cells;
        do {
            cells = this.cells;
            if (cells.compareAndSet(stateIndex, expectedState, newState)) {
                return true;
            }
        } while (cells.get(stateIndex) == expectedState);
        return false;
    }

    public final Object getState(int index) {
        return cells.get(index * 2 + 1);
    }

    public final void onCancelledRequest(int index, boolean receiver) {
        if (receiver) {
            BufferedChannel channel = this.channel;
            channel.getClass();
            // For a receiver, the cell's global number is id times SEGMENT_SIZE plus index. For
            // example, segment 2 with size 32 and index 5 gives 69. The channel waits on that
            // number before the slot is reported as cleaned.
            long segmentSize = ChannelConstants.SEGMENT_SIZE;
            channel.waitExpandBufferCompletion(id * segmentSize + index);
        }
        onSlotCleaned();
    }

    public final void setElement(int index, Object element) {
        cells.set(index * 2, element);
    }

    public final void setState(int index, Object state) {
        cells.set(index * 2 + 1, state);
    }
}
