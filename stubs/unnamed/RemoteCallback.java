package unnamed;

import android.os.RemoteException;

/** Stand-in for Media3's IMediaController callback of a command's result. */
public interface RemoteCallback {
    void onResult(int sequence) throws RemoteException;
}
