package unnamed;

import android.os.Bundle;

/** Stand-in for Media3's MediaLibrarySession.Callback. */
public interface LibraryCallback extends HostCallback {
    /** A controller's custom command; a session that knows none answers that it is not supported. */
    default PendingResult onCustomCommand(LibrarySession session, ControllerInfo controller, CustomCommand command, Bundle args) {
        PendingResult result = new PendingResult();
        result.set(CommandResult.withCode(-6));
        return result;
    }
}
