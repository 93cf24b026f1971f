package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** Stand-in for MediaSessionCompat's IMediaControllerCallback: a controller that the session tells of its state. */
public interface ControllerCallback extends IInterface {
    void onPlaybackState(PlaybackInfo playbackInfo) throws RemoteException;
}
