package unnamed;

/** Stand-in for okio's PriorityQueue of AsyncTimeouts: a 1-based min-heap by timeoutAt. */
public final class TimeoutHeap {
    public int size;
    public Object[] items = new WatchdogTimeout[8];

    /** Puts the timeout at the given last slot and lifts it to its place. */
    public void insertAt(int index, WatchdogTimeout timeout) {
        WatchdogTimeout[] heap = (WatchdogTimeout[]) items;
        heap[index] = timeout;
        timeout.heapIndex = index;
        siftUp(heap, index);
    }

    public void remove(WatchdogTimeout timeout) {
        WatchdogTimeout[] heap = (WatchdogTimeout[]) items;
        int index = timeout.heapIndex;
        WatchdogTimeout last = heap[size];
        heap[size] = null;
        size--;
        timeout.heapIndex = -1;
        if (index > size) {
            return;
        }
        heap[index] = last;
        last.heapIndex = index;
        siftUp(heap, index);
        siftDown(heap, last.heapIndex);
    }

    private static void siftUp(WatchdogTimeout[] heap, int index) {
        while (index > 1 && heap[index / 2].timeoutAt - heap[index].timeoutAt > 0) {
            swap(heap, index, index / 2);
            index /= 2;
        }
    }

    private void siftDown(WatchdogTimeout[] heap, int index) {
        while (true) {
            int smallest = index;
            for (int child = index * 2; child <= index * 2 + 1 && child <= size; child++) {
                if (heap[child].timeoutAt - heap[smallest].timeoutAt < 0) {
                    smallest = child;
                }
            }
            if (smallest == index) {
                return;
            }
            swap(heap, index, smallest);
            index = smallest;
        }
    }

    private static void swap(WatchdogTimeout[] heap, int first, int second) {
        WatchdogTimeout held = heap[first];
        heap[first] = heap[second];
        heap[second] = held;
        heap[first].heapIndex = first;
        heap[second].heapIndex = second;
    }
}
