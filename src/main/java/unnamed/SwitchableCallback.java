/*
 * Implements several single-method callback interfaces in one class and picks each action by an
 * int kind fixed at construction. accept maps kinds 12 to 28 onto no-argument PlayerControls
 * commands. apply turns a TimestampInfo or TrackConfig into a Bundle, and a Bundle back into a
 * TrackConfig. invoke notifies a PlayerListener, execute works on a ControllerHost, and
 * notifyRemote reports to a RemoteCallback. A kind has meaning only in the switch that names it;
 * every other method sends it to its default branch.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import java.util.List;
import java.util.Objects;

public final class SwitchableCallback implements ListenerEvent, ControllerTask, BundleConverter, ListCommand, ValueConsumer, RemoteTask, ResultProvider {

    /**
     * Final, so one instance takes the same branch on every call.
     */
    private final int kind;

    public SwitchableCallback(String name, ConnectionParams params) {
        // The name and params are not stored. Instances built here get kind 21, which accept turns
        // into unmute and every other switch sends to its default branch.
        this.kind = 21;
    }

    @Override
    public void invokeWithList(PlayerControls events, ControllerInfo controller, List playlist) {
        // Kind 23 and all other kinds both replace the item list, so the result does not depend on
        // kind.
        switch (kind) {
            case 23:
                events.setItemList(playlist);
                return;
            default:
                events.setItemList(playlist);
                return;
        }
    }

    @Override
    public void accept(Object p) {
        PlayerControls player = (PlayerControls) p;
        switch (kind) {
            case 12:
                player.seekToStart();
                return;
            case 13:
                player.decreaseVolume();
                return;
            case 14:
                player.skipNext();
                return;
            case 15:
                player.seekToEnd();
                return;
            case 16:
                player.skipPrevious();
                return;
            case 17:
                player.seekToDefault();
                return;
            case 18:
                player.prepare();
                return;
            case 19:
                player.seekForward();
                return;
            case 20:
                player.seekBack();
                return;
            case 22:
                player.increaseVolume();
                return;
            case 25:
                player.stop();
                return;
            case 26:
                player.mute();
                return;
            case 27:
                player.pause();
                return;
            case 28:
                player.clearSurface();
                return;
            // Unlisted kinds, including 21 and 23, unmute the player.
            default:
                player.unmute();
                return;
        }
    }

    @Override
    public Object apply(Object b) {
        switch (kind) {
            case 6: {
                TimestampInfo timestamp = (TimestampInfo) b;
                timestamp.getClass();
                Bundle timestampBundle = new Bundle();
                // Zero fields are omitted, so first=5, second=0, third=0 yields a bundle holding
                // only KEY_FIRST.
                if (timestamp.first != 0) {
                    timestampBundle.putInt(TimestampInfo.KEY_FIRST, timestamp.first);
                }
                if (timestamp.second != 0) {
                    timestampBundle.putInt(TimestampInfo.KEY_SECOND, timestamp.second);
                }
                if (timestamp.third != 0) {
                    timestampBundle.putInt(TimestampInfo.KEY_THIRD, timestamp.third);
                }
                return timestampBundle;
            }
            case 7: {
                TrackConfig metadata = (TrackConfig) b;
                metadata.getClass();
                Bundle bundle = new Bundle();
                // The URI is written unconditionally, while null strings and zero ints are
                // skipped; the default branch needs the URI when reading back.
                bundle.putParcelable(TrackConfig.KEY_URI, metadata.uri);
                if (metadata.type != null) {
                    bundle.putString(TrackConfig.KEY_TYPE, metadata.type);
                }
                if (metadata.title != null) {
                    bundle.putString(TrackConfig.KEY_TITLE, metadata.title);
                }
                if (metadata.flags != 0) {
                    bundle.putInt(TrackConfig.KEY_FLAGS, metadata.flags);
                }
                if (metadata.roles != 0) {
                    bundle.putInt(TrackConfig.KEY_ROLES, metadata.roles);
                }
                if (metadata.label != null) {
                    bundle.putString(TrackConfig.KEY_LABEL, metadata.label);
                }
                if (metadata.id != null) {
                    bundle.putString(TrackConfig.KEY_ID, metadata.id);
                }
                return bundle;
            }
            default: {
                Bundle bundle = (Bundle) b;
                Uri uri = (Uri) bundle.getParcelable(TrackConfig.KEY_URI);
                // A bundle without KEY_URI fails here with a NullPointerException before any other
                // field is read.
                uri.getClass();
                String type = bundle.getString(TrackConfig.KEY_TYPE);
                String title = bundle.getString(TrackConfig.KEY_TITLE);
                // Reading with a default of 0 restores the zero values that case 7 omitted, so
                // flags and roles survive a round trip.
                int flags = bundle.getInt(TrackConfig.KEY_FLAGS, 0);
                int roles = bundle.getInt(TrackConfig.KEY_ROLES, 0);
                String label = bundle.getString(TrackConfig.KEY_LABEL);
                String id = bundle.getString(TrackConfig.KEY_ID);
                TrackConfigBuilder item = new TrackConfigBuilder();
                item.uri = uri;
                // Only the type passes through MimeTypeUtils.normalize; every other field is
                // copied as read.
                item.type = MimeTypeUtils.normalize(type);
                item.title = title;
                item.flags = flags;
                item.roles = roles;
                item.label = label;
                item.id = id;
                return new TrackConfig(item);
            }
        }
    }

    @Override
    public void invoke(Object listener) {
        switch (kind) {
            // Kind 0 reports a volume of 0.0; every other kind calls onCleared.
            case 0:
                ((PlayerListener) listener).onVolumeChanged(0.0F);
                return;
            default:
                ((PlayerListener) listener).onCleared();
                return;
        }
    }

    @Override
    public void execute(ControllerHost host) {
        switch (kind) {
            case 2:
                // When connected, this passes Checks.checkState whether the current looper is the
                // controller handler's looper, then null-checks the delegate. Nothing else happens
                // in either case.
                if (host.isConnected()) {
                    ControllerImpl controller = host.controller;
                    controller.getClass();
                    Checks.checkState(Looper.myLooper() == controller.handler.getLooper());
                    controller.delegate.getClass();
                }
                return;
            case 3:
                // Sends a new kind 1 callback under code 26; in invoke, kind 1 falls through to
                // onCleared.
                host.listeners.send(26, new SwitchableCallback(1));
                return;
            case 4: {
                ControllerImpl controller = host.controller;
                Objects.requireNonNull(controller);
                // Posts a kind 18 DispatchTask bound to the controller onto the app thread instead
                // of acting directly.
                controller.runOnAppThread(new DispatchTask(18, controller));
                return;
            }
            default:
                // Kinds with no execute branch are rejected with a ClassCastException.
                throw new ClassCastException();
        }
    }

    @Override
    public void notifyRemote(RemoteCallback listener, int sequence) throws RemoteException {
        switch (kind) {
            // Kinds 9 and 10 only null-check the listener and send nothing; other kinds pass the
            // sequence to onResult.
            case 9:
                listener.getClass();
                return;
            case 10:
                listener.getClass();
                return;
            default:
                listener.onResult(sequence);
                return;
        }
    }

    @Override
    public Object createErrorResult(LibrarySession session, ControllerInfo browser, int offset) {
        // Regardless of kind, this checks the browser against the session and null-checks the
        // callback. It then always returns a LibraryResult with code -6 wrapped in a
        // TransitionHandle, and offset is unused.
        LibraryCallback callback = session.callback;
        session.checkController(browser);
        callback.getClass();
        return new TransitionHandle(new LibraryResult(-6));
    }

    public SwitchableCallback(int kind) {
        this.kind = kind;
    }
}
