package unnamed;

/** Stand-in for Dagger's DoubleCheck.provider: a provider that builds its object once, on the first call. */
public final class ProviderUtils {
    private ProviderUtils() {
    }

    public static CachedProvider memoize(InstanceProvider provider) {
        return provider instanceof Memoized ? (CachedProvider) provider : new Memoized(provider);
    }

    private static final class Memoized implements CachedProvider {
        private static final Object UNSET = new Object();
        private InstanceProvider delegate;
        private volatile Object instance = UNSET;

        Memoized(InstanceProvider delegate) {
            this.delegate = delegate;
        }

        @Override
        public Object get() {
            Object result = instance;
            if (result == UNSET) {
                synchronized (this) {
                    result = instance;
                    if (result == UNSET) {
                        result = delegate.get();
                        // If a recursive get already stored an instance, this line overwrites it
                        // without a check, while Dagger's DoubleCheck throws IllegalStateException
                        // when a recursive call stored a different instance.
                        instance = result;
                        delegate = null;
                    }
                }
            }
            return result;
        }
    }
}
