package unnamed;

import javax.inject.Provider;

/** Stand-in for Dagger's Provider as the object graph's classes name it: get builds or gives the object; create is its other name. */
public interface InstanceProvider extends Provider<Object> {
    default Object create() {
        return get();
    }
}
