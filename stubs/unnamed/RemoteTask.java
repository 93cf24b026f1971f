package unnamed;

import android.os.RemoteException;

/** Stand-in for a Media3 session task that tells a remote controller's callback. */
public interface RemoteTask {
    void notifyRemote(RemoteCallback callback, int sequence) throws RemoteException;
}
