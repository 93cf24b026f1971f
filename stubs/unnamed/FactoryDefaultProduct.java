package unnamed;

/** Stand-in for the object that ProviderFactory's default kind builds; nothing in the program reads it yet. */
public final class FactoryDefaultProduct {
    public final FactoryDefaultSettings config;

    public FactoryDefaultProduct(FactoryDefaultSettings config) {
        this.config = config;
    }
}
