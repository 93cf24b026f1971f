package unnamed;

/** Stand-in for the object that ProviderFactory's default kind builds; nothing in the program reads it yet. */
public final class b95 {
    public final yz4 config;

    public b95(yz4 config) {
        this.config = config;
    }
}
