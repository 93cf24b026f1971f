package unnamed;

/** Stand-in for Dagger's Factory: a provider that builds its object from other providers. */
public interface InstanceFactory extends CachedProvider {
}
