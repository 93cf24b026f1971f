package unnamed;

/** Stand-in for an engine that runs a chain of steps. */
public final class SpecEngine {
    public final ChainFunction chain;

    public SpecEngine(ChainFunction chain) {
        this.chain = chain;
    }
}
