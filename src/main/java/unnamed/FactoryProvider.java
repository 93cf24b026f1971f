/*
 * Assembles a UriPermissionContext from seven injected providers plus a new SessionTracker each
 * time it is asked. Each get call pulls from every provider in a fixed order (four delegates, then
 * the context, holder and helper), and only the SessionTracker is certainly new on every call.
 */
package unnamed;

import android.content.Context;

public final class FactoryProvider implements InstanceProvider {
    public final SingletonProvider clientProvider;
    public final SingletonProvider storeProvider;
    public final SingletonProvider cacheProvider;
    public final SingletonProvider prefsProvider;
    public final InstanceProvider contextProvider;
    public final LazyProvider clockProvider;
    public final LazyProvider dispatcherProvider;

    public FactoryProvider(SingletonProvider clientProvider, SingletonProvider storeProvider, SingletonProvider cacheProvider, SingletonProvider prefsProvider, InstanceProvider contextProvider, LazyProvider clockProvider, LazyProvider dispatcherProvider) {
        this.clientProvider = clientProvider;
        this.storeProvider = storeProvider;
        this.cacheProvider = cacheProvider;
        this.prefsProvider = prefsProvider;
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        // The four delegate providers must each yield a TimerDelegate, and the later ones must
        // yield a Context, a ContextHolder and a MediaSupportHelper; any other type fails with a
        // ClassCastException here.
        TimerDelegate clientDelegate = (TimerDelegate) this.clientProvider.get();
        TimerDelegate storeDelegate = (TimerDelegate) this.storeProvider.get();
        TimerDelegate cacheDelegate = (TimerDelegate) this.cacheProvider.get();
        TimerDelegate prefsDelegate = (TimerDelegate) this.prefsProvider.get();
        Context context = (Context) this.contextProvider.get();
        ContextHolder contextHolder = (ContextHolder) this.clockProvider.get();
        SessionTracker sessionTracker = new SessionTracker();
        MediaSupportHelper sensorSource = (MediaSupportHelper) this.dispatcherProvider.get();
        return new UriPermissionContext(clientDelegate, storeDelegate, cacheDelegate, prefsDelegate, context, contextHolder, sessionTracker, sensorSource);
    }
}
