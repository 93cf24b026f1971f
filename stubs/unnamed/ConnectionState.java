package unnamed;

import java.io.IOException;
import okio.AsyncTimeout;

/** Stand-in for OkHttp's RealCall as an exchange sees it: its state flags, its timeout and the end of an exchange. */
public final class ConnectionState {
    public final ConnectionLogger logger = new ConnectionLogger();
    public final AsyncTimeout timeout = new AsyncTimeout();
    public Object codec;
    public boolean reserved;
    public boolean finished;
    public boolean canceled;
    public boolean noNewStreams;
    public boolean streamAllocated;
    public boolean requestBodyOpen;
    public boolean responseBodyOpen;

    /** The exchange's request or response side is done; the call's failure, if any, is handed back. */
    public synchronized IOException finishConnection(ViewHostImpl exchange, boolean requestDone, boolean responseDone,
            boolean requestKept, boolean responseKept, IOException failure) {
        if (requestDone) {
            requestBodyOpen = false;
        }
        if (responseDone) {
            responseBodyOpen = false;
        }
        if (!requestBodyOpen && !responseBodyOpen) {
            codec = null;
        }
        return failure;
    }
}
