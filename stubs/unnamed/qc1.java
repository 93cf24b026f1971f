package unnamed;

/** Stand-in name: Dagger's Provider as ProviderFactory implements it, whose get is named a. */
public interface qc1 extends CachedProvider {
    Object a();

    @Override
    default Object get() {
        return a();
    }
}
