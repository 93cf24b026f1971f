package unnamed;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.IBinder;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Media3's MediaLibraryService: a controller connects in-process, so the first
 * connection makes the service in this process (on the application's context) and later ones
 * reach the same one. Its session serves the controllers.
 */
public abstract class LibraryService extends Service {
    private static final Map<String, LibraryService> RUNNING = new HashMap<>();

    /** The session that a controller connects to. */
    public abstract LibrarySession onGetSession(ControllerInfo controller);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** The session of the service that the component names, made and created on first use. */
    public static synchronized LibrarySession connect(Context context, ComponentName component) {
        LibraryService service = RUNNING.get(component.getClassName());
        // A service of an application that is gone (a new one started in this process) went with
        // it, registrations and all: it is forgotten and made anew.
        if (service != null && service.getBaseContext() != context.getApplicationContext()) {
            RUNNING.remove(component.getClassName());
            service = null;
        }
        if (service == null) {
            try {
                service = (LibraryService) Class.forName(component.getClassName()).getDeclaredConstructor().newInstance();
                Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
                attach.setAccessible(true);
                attach.invoke(service, context.getApplicationContext());
            } catch (ReflectiveOperationException failed) {
                throw new IllegalStateException("Cannot start " + component.getClassName(), failed);
            }
            service.onCreate();
            RUNNING.put(component.getClassName(), service);
        }
        return service.onGetSession(null);
    }
}
