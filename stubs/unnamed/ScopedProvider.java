package unnamed;

/** Stand-in name: Dagger's Provider as the object graph's files name it (see CachedProvider). */
public interface ScopedProvider extends InstanceProvider {
}
