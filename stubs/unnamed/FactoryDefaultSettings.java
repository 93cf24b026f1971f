package unnamed;

/**
 * Stand-in for the object that ProviderFactory's default kind builds (the settings it hands to
 * FactoryDefaultProduct); nothing in the program reads it yet.
 */
public final class FactoryDefaultSettings {
    public final int kind;
    public final boolean flag;

    public FactoryDefaultSettings(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
