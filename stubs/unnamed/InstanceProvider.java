package unnamed;

import javax.inject.Provider;

/** Stand-in for Dagger's Provider as the object graph's classes name it: get builds or gives the object; create is its other name. */
public interface InstanceProvider extends Provider<Object> {
    @Override
    default Object get() {
        return create();
    }

    default Object create() {
        return get();
    }

    /** Dagger's InstanceFactory.create: a provider of an object that exists already. */
    static CachedProvider of(Object instance) {
        return new CachedProvider() {
            @Override
            public Object get() {
                return instance;
            }
        };
    }
}
