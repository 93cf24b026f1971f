package unnamed;

import java.util.ArrayDeque;

/** Stand-in for Media3's shared retrieval queue: one request runs at a time, the others wait in order. */
public final class TaskQueue {
    public final ArrayDeque<RequestTask> tasks = new ArrayDeque<>();
    private RequestTask running;

    /** Starts the next waiting task unless one runs. Callers hold this queue's lock. */
    public void runNext() {
        if (running != null || tasks.isEmpty()) {
            return;
        }
        running = tasks.pollFirst();
        running.start();
    }

    /** Drops a task, waiting or done, and starts the next one. */
    public synchronized void finish(RequestTask task) {
        tasks.remove(task);
        if (running == task) {
            running = null;
        }
        runNext();
    }
}
