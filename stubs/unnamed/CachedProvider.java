package unnamed;

/**
 * Stand-in name: Dagger's Provider as the object graph's fields hold it. The graph's files give
 * the one Provider type several names (and read it as a kotlin Function0 or an error tracker's
 * provider) and pass a provider from one name to another, so the graph's providers are each of them.
 */
public interface CachedProvider extends SingletonProvider, LazyProvider, ValueProvider, ScopedProvider, AppContextProvider,
        ProtectedErrorTracker, CompletionCallback {
    @Override
    default Object get() {
        return create();
    }

    @Override
    default Object invoke() {
        return get();
    }
}
