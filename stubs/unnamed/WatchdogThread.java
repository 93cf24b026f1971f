package unnamed;

/**
 * Stand-in for okio's AsyncTimeout.Watchdog: waits for the earliest timeout and fires it, and
 * ends once the queue has stayed empty for the idle time.
 */
public final class WatchdogThread extends Thread {
    public WatchdogThread(String name) {
        super(name);
    }

    @Override
    public void run() {
        while (true) {
            WatchdogTimeout timedOut;
            WatchdogTimeout.lock.lock();
            try {
                timedOut = ComposeHelper.awaitTimeout();
                if (timedOut == WatchdogTimeout.idleSentinel) {
                    WatchdogTimeout.idleSentinel = null;
                    return;
                }
            } catch (InterruptedException interrupted) {
                continue;
            } finally {
                WatchdogTimeout.lock.unlock();
            }
            if (timedOut != null) {
                timedOut.timedOut();
            }
        }
    }
}
